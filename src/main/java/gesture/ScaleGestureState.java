/*
 * Holds the mutable state of one scale gesture, which ScaleDragDetector reads and writes on each
 * event: mode, anchor, focus, span history and the in-progress flag. The constructor fixes the
 * slop and the span threshold k. It enables the double-tap and button-driven anchored modes based
 * on the app's target SDK.
 */
package gesture;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.ViewConfiguration;

/**
 * 缩放手势状态跟踪器类
 * 作用：管理缩放操作的生命周期和状态参数，按目标SDK版本启用不同特性
 */
public final class ScaleGestureState {

    /* 构造阶段封装参数 */
    public final ScaleDragDetector.ScaleListener listener;  // 缩放监听器
    public final int touchSlop;         // 触摸滑动阈值（两倍系统值）

    /* 状态控制参数 */
    public int mode;                    // 当前操作模式
    /**
     * Minimum span in pixels for a non-anchored scale to start or keep going.
     */
    public int k;                       // 缩放阈值（按字段名 "k" 反射访问）

    /* 锚点坐标参数 */
    public float anchorX;               // 锚点X坐标
    public float anchorY;               // 锚点Y坐标

    /* 特性支持标志 */
    public boolean doubleTapEnabled;    // 是否启用双击检测
    /**
     * True only when the target SDK is above 22. It allows mode 2 to be armed by the button press
     * in ScaleDragDetector.
     */
    public boolean rotationEnabled;     // 是否启用按键触发的缩放模式

    /* 运行时状态 */
    public boolean inProgress;          // 是否正在进行缩放
    public float focusX;                // 当前焦点X坐标
    public float focusY;                // 当前焦点Y坐标
    public float span;                  // 当前缩放跨度
    public float lastSpan;              // 上次缩放跨度
    public float initialSpan;           // 初始缩放跨度
    public boolean isVertical;          // 触点是否位于锚点上方

    public GestureDetector gestureDetector;  // 双击检测器

    public ScaleGestureState(Context context, ScaleDragDetector.ScaleListener scaleListener) {
        super();
        // Mode 0 is centroid scaling. DoubleTapListener sets 1 and a button press sets 2, and both
        // use the anchor as the focus.
        this.mode = 0;

        this.listener = scaleListener;
        // Doubled: a system slop of 8 px gives 16.
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 2;
        this.k = 2;

        int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
        // Target SDK 19 and up get double-tap anchoring, and 23 and up also get the button mode. A
        // null handler makes GestureDetector use the calling thread's looper.
        if (targetSdkVersion > 18) {
            this.doubleTapEnabled = true;
            if (this.gestureDetector == null) {
                DoubleTapListener listener = new DoubleTapListener(this);
                this.gestureDetector = new GestureDetector(context, listener, (Handler) null);
            }
        }

        if (targetSdkVersion > 22) {
            this.rotationEnabled = true;
        }

    }

    public final boolean isActive() {
        return this.mode != 0;
    }

}
