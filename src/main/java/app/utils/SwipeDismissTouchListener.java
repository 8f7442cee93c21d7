/*
 * Touch listener that dismisses a Snackbar when the finger lifts more than 100 pixels below the
 * point where it went down, and logs a close event first. It records startY on the down event and
 * returns true for every event, so the view's own touch handling does not run.
 */
package app.utils;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeDismissTouchListener implements View.OnTouchListener {
    public float startY;
    public final Snackbar snackbar;

    public SwipeDismissTouchListener(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override 
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        int action = motionEvent.getAction();
        // Action 0 is MotionEvent.ACTION_DOWN and action 1 is ACTION_UP; move and other actions
        // are consumed without any effect.
        if (action != 0) {
            // Example: a down at y 200 and an up at y 350 gives 150, which is over 100, so the
            // snackbar is dismissed; an upward swipe gives a negative value and is ignored.
            if (action == 1 && motionEvent.getY() - this.startY > 100.0f) {
                AnalyticsUtils.logEvent(AnalyticsEvent.AvatarFinishCard_Click, "close");
                this.snackbar.dismiss();
                return true;
            }
            return true;
        }
        // Y is relative to the view, so the drag distance is measured in the view's own
        // coordinates.
        this.startY = motionEvent.getY();
        return true;
    }
}
