/*
 * Three callbacks that a user of an IndicatorSeekBar implements: progress updates during a move,
 * and the start and end of a touch.
 */
package seekbar;

import snap.ai.aiart.widget.seek.IndicatorSeekBar;

/** Listens to an IndicatorSeekBar: the thumb taken, moved, let go. */
public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch();

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
