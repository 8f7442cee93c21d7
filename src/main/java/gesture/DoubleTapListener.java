/*
 * Turns a double tap into anchored scale mode: the tap position becomes the anchor of the shared
 * ScaleGestureState, and mode becomes 1. ScaleDragDetector then uses that anchor as the focus
 * instead of the pointer centroid.
 */
package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 双击事件监听器类
 * 作用：记录双击位置并进入双击缩放模式
 */
public final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {

    public final ScaleGestureState host;  // 关联的外部状态持有者

    public DoubleTapListener(ScaleGestureState state) {
        super();
        this.host = state;
    }

    /**
     * 处理双击事件
     */
    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        // 更新锚点坐标为双击位置
        this.host.anchorX = event.getX();
        this.host.anchorY = event.getY();

        // 进入双击缩放模式
        this.host.mode = 1;
        // Returning true marks the double tap as consumed for GestureDetector.
        return true;
    }
}
