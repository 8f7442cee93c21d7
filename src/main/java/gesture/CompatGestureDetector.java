/*
 * Adds a tracked pointer id and index to the shared gesture state. Its coordinate readers fall
 * back to the first pointer's position when the stored index does not work for the event.
 */
package gesture;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;

/**
 * 兼容性手势检测基类，处理多指触摸的坐标获取
 */
@TargetApi(5)
public class CompatGestureDetector extends BaseGestureDetector {
    public int pointerId;
    public int pointerIndex;

    /** 安全获取X坐标（处理索引越界异常） */
    public final float getSafeX(MotionEvent event) {
        try {
            // pointerIndex comes from findPointerIndex and can be -1. If reading that index fails,
            // the catch returns the first pointer's value instead.
            return event.getX(pointerIndex);
        } catch (Exception e) {
            return event.getX(); // 回退到首指坐标
        }
    }

    public final float getSafeY(MotionEvent event) {
        try {
            return event.getY(pointerIndex);
        } catch (Exception e) {
            return event.getY();
        }
    }

    public CompatGestureDetector(Context context) {
        super(context);
    }
}
