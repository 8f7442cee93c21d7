/*
 * Implementers supply all five methods; MultiTouchDetector passes each scale step with its event,
 * factor and focus point.
 */
package gesture;

import android.view.MotionEvent;

/** What a two-finger gesture on the crop view does: move, scale, touch down. */
public interface MultiTouchListener {
    void onMove(MotionEvent event, float dx, float dy);

    void onMoveEnd();

    void onScale(MotionEvent event, float scale, float focusX, float focusY);

    void onScaleEnd();

    void onTouchDown();
}
