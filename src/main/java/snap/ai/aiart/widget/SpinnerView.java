/*
 * An AppCompatSpinner that reports when its selection popup opens and closes. performClick marks a
 * click as pending and signals opened. The next time the window regains focus with a click
 * pending, that is taken as the popup closing and dismissed is signalled once.
 */
package snap.ai.aiart.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public final class SpinnerView extends AppCompatSpinner {
    public boolean clickPending;
    public SpinnerEventsListener listener;

    public SpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // The pending flag limits the dismissed signal to the first focus regain after a click;
        // other focus changes report nothing.
        if (this.clickPending && hasWindowFocus) {
            this.clickPending = false;
            SpinnerEventsListener spinnerEventsListener = this.listener;
            if (spinnerEventsListener != null) {
                spinnerEventsListener.onSpinnerDismissed();
            }
        }
    }

    @Override
    public final boolean performClick() {
        this.clickPending = true;
        SpinnerEventsListener spinnerEventsListener = this.listener;
        if (spinnerEventsListener != null) {
            spinnerEventsListener.onSpinnerOpened();
        }
        return super.performClick();
    }

    public final void setSpinnerStateListener(SpinnerEventsListener onSpinnerEventsListener) {
        this.listener = onSpinnerEventsListener;
    }

    public interface SpinnerEventsListener {
        void onSpinnerDismissed();

        void onSpinnerOpened();
    }
}
