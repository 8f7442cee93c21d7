/*
 * Fixes the range to 0..100 and routes the framework's seek callbacks to a single
 * OnSeekChangeListener, wrapping each progress change in SeekParams along with the float value.
 * The float helpers scale between the integer progress and a 0..100 value, and setUserSeekAble
 * stops dragging by refusing touch events.
 */
package snap.ai.aiart.widget.seek;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import seekbar.OnSeekChangeListener;
import seekbar.SeekParams;

/**
 * A seek bar from 0 to 100 that reports its progress as a float too, and can run right to left.
 */
public class IndicatorSeekBar extends AppCompatSeekBar {
    private OnSeekChangeListener listener;
    private final Indicator indicator = new Indicator();
    private boolean userSeekable = true;

    /** The bubble over the thumb that shows the value; this bar shows the value in its own track, so it has no popup. */
    public static final class Indicator {
        public android.widget.PopupWindow popupWindow;
    }

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
        // The inner listener is installed through super, so the bar keeps the framework callback
        // for itself and callers attach through setOnSeekChangeListener instead. Callbacks that
        // arrive with no listener set are dropped.
        super.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onSeeking(new SeekParams(IndicatorSeekBar.this, progress, getProgressFloat(), fromUser));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    public final void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public final float getProgressFloat() {
        // With max 100 the value equals the progress, while with max 200 a progress of 50 gives
        // 25.0; max is floored at 1 so the division never uses zero.
        return getProgress() * 100f / Math.max(1, getMax());
    }

    public final void setProgress(float progress) {
        // Math.round of a float returns an int, so this calls the inherited setProgress(int) and
        // not itself; 37.6 with max 100 becomes 38.
        setProgress(Math.round(progress * Math.max(1, getMax()) / 100f));
    }

    public final void setR2L(boolean rightToLeft) {
        // Switching the layout direction to RTL makes the bar fill and track from the right.
        setLayoutDirection(rightToLeft ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR);
    }

    public final Indicator getIndicator() {
        return indicator;
    }

    /** Whether the user may drag the thumb (the value can still be set). */
    public final void setUserSeekAble(boolean seekable) {
        this.userSeekable = seekable;
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        // When the bar is not seekable, super is skipped and false is returned, so the thumb
        // ignores touches and the gesture goes to other views, while setProgress from code still
        // works.
        return userSeekable && super.onTouchEvent(event);
    }
}
