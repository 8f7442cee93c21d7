/*
 * Measures rotation between two two-finger snapshots held by the base class. getRotationDegrees
 * compares the angle of the finger-to-finger vector in the previous and current events. reset
 * recycles both stored events and ends the gesture. The listener is only held here, for
 * ScaleDragDetector to call.
 */
package gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 双指旋转手势检测器，继承自TwoFingerGestureDetector，专用于检测旋转事件
 */
public final class RotateGestureDetector extends TwoFingerGestureDetector {

    /** 旋转事件监听器 */
    public final BaseGestureDetector.RotationResetListener listener;

    /**
     * 构造函数，支持自定义旋转监听器
     * @param context 上下文
     * @param listener 自定义旋转监听器，用于处理旋转复位逻辑
     */
    public RotateGestureDetector(Context context, BaseGestureDetector.RotationResetListener listener) {
        super();
        ViewConfiguration.get(context).getScaledEdgeSlop();
        this.listener = listener;
    }

    /**
     * 计算当前旋转角度（弧度转角度）
     * @return 旋转角度
     */
    public final float getRotationDegrees() {
        double prevAngle = Math.atan2(previousDeltaY, previousDeltaX);
        double currAngle = Math.atan2(currentDeltaY, currentDeltaX);
        // Example: a previous vector of (10, 0) gives 0 rad and a current one of (0, 10) gives
        // pi/2, so the result is -90. Positive values mean the previous angle was larger.
        return (float) ((prevAngle - currAngle) * 180 / Math.PI);
    }

    /** 重置手势检测状态 */
    public final void reset() {
        if (this.previousEvent != null) {
            // Recycling returns the copies made by MotionEvent.obtain to the pool. The fields are
            // nulled so a later reset or update does not recycle the same event twice.
            this.previousEvent.recycle();
            this.previousEvent = null;
        }
        if (this.currentEvent != null) {
            this.currentEvent.recycle();
            this.currentEvent = null;
        }
        this.inProgress = false;
    }

    /**
     * 旋转事件监听器基类
     */
    public static class OnRotateListener {}
}
