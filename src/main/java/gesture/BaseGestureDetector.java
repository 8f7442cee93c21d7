/*
 * Holds the touch state that the detectors below share. It keeps the last pointer position, the
 * second pointer's id and position, a drag flag and a velocity tracker, plus touch slop and
 * minimum fling velocity read once from ViewConfiguration. It also creates the rotation detector,
 * whose reset listener clears the rotation snapping state of the attached TemplateView.
 */
package gesture;

import android.content.Context;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import snap.ai.aiart.widget.template.TemplateView;

/**
 * 基础手势检测基类，提供触摸事件的通用状态和接口
 */
public class BaseGestureDetector {

    /** 模板视图实例 */
    public TemplateView templateView;

    /** 手势事件监听器 */
    public GestureListener listener;

    /** 触摸位置缓存 */
    public float lastX, lastY;

    /** 速度追踪器 */
    public VelocityTracker velocityTracker;

    /** 最小惯性滑动速度 */
    public final float minFlingVelocity;

    /** 判定为滑动所需最小位移 */
    public final float touchSlop;

    /** 拖拽状态标志位 */
    public boolean isDragging;

    /** 当前绑定的主手指ID，-1表示无 */
    public int activePointerId = -1;

    /** 双指模式中的第二指ID */
    public int secondPointerId = -1;

    /** 双指模式中第二指的坐标 */
    public float secondX = -1f, secondY = -1f;

    /** 旋转手势检测器 */
    public final RotateGestureDetector rotateDetector;

    /**
     * ViewConfiguration scales both values for screen density, so touchSlop is in pixels and
     * minFlingVelocity is in pixels per second.
     */
    public BaseGestureDetector(Context context) {
        // 初始化 ViewConfiguration 参数
        final ViewConfiguration config = ViewConfiguration.get(context);
        minFlingVelocity = config.getScaledMinimumFlingVelocity(); // 惯性滑动阈值
        touchSlop = config.getScaledTouchSlop();                   // 滑动触发距离

        // 初始化旋转监听器（集成默认复位逻辑）
        rotateDetector = new RotateGestureDetector(context, new RotationResetListener());
    }

    /**
     * 内部类：统一旋转复位逻辑
     */
    public final class RotationResetListener extends RotateGestureDetector.OnRotateListener {
        /**
         * Returns at once when no TemplateView is attached. Otherwise it zeroes accumulated
         * rotation and clears the snapped flag on both snappers and on the view, so the next pinch
         * starts from zero. The detector argument is not read.
         */
        public final void resetTemplate(RotateGestureDetector detector) {
            if (templateView == null) return;

            // 旋转相关状态复位
            templateView.getRotateSnapper().setAccumulatedRotation(0);
            templateView.getRotateSnapper().setSnapped(false);
            templateView.getPolygonRotateSnapper().setAccumulatedRotation(0);
            templateView.getPolygonRotateSnapper().setSnapped(false);
            templateView.setRotationSnapped(false);
        }
    }
}
