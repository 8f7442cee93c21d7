/*
 * Feeds every touch event to a platform ScaleGestureDetector and forwards its scale steps and
 * scale end to the listener. A down event is also reported directly. The latest event is kept in
 * current, so the scale callback can hand the listener the event that caused it.
 */
package gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/** Reads pinches from touch events and reports them to a MultiTouchListener. */
public final class MultiTouchDetector {
    private final ScaleGestureDetector scaleDetector;
    private final MultiTouchListener listener;
    private MotionEvent current;

    public MultiTouchDetector(Context context, MultiTouchListener listener) {
        this.listener = listener;
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is relative to the previous step, e.g. 1.1 means 10% larger than last
                // time; the focus is the point between the fingers.
                MultiTouchDetector.this.listener.onScale(current, detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                MultiTouchDetector.this.listener.onScaleEnd();
            }
        });
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Set before the detector runs, because onScale is called from inside
        // scaleDetector.onTouchEvent and reads current.
        current = event;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            listener.onTouchDown();
        }
        return scaleDetector.onTouchEvent(event);
    }
}
