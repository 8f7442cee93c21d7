/*
 * Turns a platform double tap into a ScaleDetector update, storing the tap point as its focus and
 * setting state 1, which isInProgress treats as active.
 */
package app.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    public final ScaleDetector detector;

    public DoubleTapListener(ScaleDetector detector) {
        this.detector = detector;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e)  {
        detector.focusX = e.getX();
        detector.focusY = e.getY();
        detector.state = 1;
        return true;
    }
}
