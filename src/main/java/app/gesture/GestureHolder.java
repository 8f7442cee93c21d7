/*
 * Groups the detectors and adapter used together for touch gestures; it holds no logic.
 */
package app.gesture;

import android.view.GestureDetector;

public final class GestureHolder {
    public GestureDetector gestureDetector;
    public ScaleDetector scaleDetector;
    public   TwoFingerEvent rotateDetector;
    public GestureListenerAdapter gestureListener;

}
