package gesture;

import android.view.MotionEvent;

/**
 * 手势事件监听接口，定义标准手势操作的回调方法
 */
public interface GestureListener {
    // 基础操作回调
    public abstract void onDrag(MotionEvent event, float deltaX, float deltaY);

    // 缩放操作标准回调
    public abstract void onScale(MotionEvent event, float scaleFactor, float focusX, float focusY);

    // 缩放开始通知
    public abstract void onScaleBegin();

    // 缩放结束通知
    public abstract void onScaleEnd();
}
