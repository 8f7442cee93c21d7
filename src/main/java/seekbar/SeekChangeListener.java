/*
 * Adapts OnSeekChangeListener to its own method names through default methods, so an implementer
 * overrides only onTrackingStarted, onSeeking(SeekEvent) and onTrackingStopped.
 */
package seekbar;

import snap.ai.aiart.widget.seek.IndicatorSeekBar;

/** An OnSeekChangeListener under the names the crop page's strength bar uses: taken, moved, let go. */
public interface SeekChangeListener extends OnSeekChangeListener {
    void onTrackingStarted();

    void onSeeking(SeekEvent event);

    void onTrackingStopped(IndicatorSeekBar seekBar);

    @Override
    default void onSeeking(SeekParams seekParams) {
        // Each move wraps its SeekParams in a new SeekEvent.
        onSeeking(new SeekEvent(seekParams));
    }

    @Override
    default void onStartTrackingTouch() {
        onTrackingStarted();
    }

    @Override
    default void onStopTrackingTouch(IndicatorSeekBar seekBar) {
        onTrackingStopped(seekBar);
    }
}
