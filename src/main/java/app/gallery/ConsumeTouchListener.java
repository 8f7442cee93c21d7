package app.gallery;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch so it does not reach the views underneath.
 */
public final class ConsumeTouchListener implements View.OnTouchListener {

        /**
         * Returning true marks the event as handled, so nothing beneath receives it.
         */
        @Override
        public final boolean onTouch(View view, MotionEvent motionEvent) {
            return true;
        }
}
