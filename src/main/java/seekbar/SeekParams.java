/*
 * An immutable snapshot of one thumb move: the bar, its progress as an int and as a float, and the
 * fromUser flag, all fixed at construction.
 */
package seekbar;

import snap.ai.aiart.widget.seek.IndicatorSeekBar;

/** The state of an IndicatorSeekBar handed to its listener while the thumb moves. */
public final class SeekParams {
    public final IndicatorSeekBar seekBar;
    public final int progress;
    public final float progressFloat;
    public final boolean fromUser;

    public SeekParams(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUser) {
        this.seekBar = seekBar;
        this.progress = progress;
        this.progressFloat = progressFloat;
        this.fromUser = fromUser;
    }
}
