/*
 * Keeps the last touch point and reports each move as the change since the previous event, so the
 * listener sums deltas rather than reading positions. Down only records the point, and up or
 * cancel ends the drag.
 */
package gesture;

import android.view.MotionEvent;

/** Reads one-finger drags from touch events and reports them to an OnMoveListener. */
public final class MoveGestureDetector {
    private final OnMoveListener listener;
    private float lastX;
    private float lastY;

    /** What a drag does; each step is optional. */
    public interface OnMoveListener {
        default void onMove(float dx, float dy) {
        }

        default void onMoveEnd() {
        }
    }

    public MoveGestureDetector(OnMoveListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A move from (10, 20) to (13, 18) reports dx 3, dy -2, and the new point becomes
                // the base for the next move.
                listener.onMove(event.getX() - lastX, event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listener.onMoveEnd();
                break;
            // Other actions, such as a second finger going down, change nothing; only the first
            // pointer's coordinates are read.
            default:
                break;
        }
        // Always claims the event, so the view keeps receiving the rest of the gesture.
        return true;
    }
}
