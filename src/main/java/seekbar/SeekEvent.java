/*
 * An immutable holder that wraps one SeekParams for SeekChangeListener.onSeeking.
 */
package seekbar;

/** A move of an IndicatorSeekBar's thumb, as SeekChangeListener gets it. */
public final class SeekEvent {
    public final SeekParams params;

    public SeekEvent(SeekParams params) {
        this.params = params;
    }
}
