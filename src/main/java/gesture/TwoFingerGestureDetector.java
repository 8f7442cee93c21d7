/*
 * Keeps copies of the baseline and latest events of a two-finger gesture. From them it derives the
 * vector from finger 0 to finger 1 in each event, plus pressures, which subclasses read. The owner
 * sets previousEvent before the first update, since updateFromEvent reads it without a null check.
 * The owner also recycles previousEvent.
 */
package gesture;

import android.view.MotionEvent;

/**
 * 双指手势检测器实现类，处理多点触控事件并提供手势数据
 */
public abstract class TwoFingerGestureDetector {

    public boolean inProgress;           // 手势是否正在进行
    public MotionEvent previousEvent;    // 前一个触摸事件
    public MotionEvent currentEvent;     // 当前触摸事件
    public float currentPressure;        // 当前事件的压力值
    public float previousPressure;       // 前一个事件的压力值
    public float previousDeltaX, previousDeltaY; // 前一个事件两指间的位移差
    public float currentDeltaX, currentDeltaY;   // 当前事件两指间的位移差

    /**
     * 根据当前事件更新状态数据
     * @param event 当前触摸事件
     */
    public final void updateFromEvent(MotionEvent event) {
        MotionEvent previous = this.currentEvent;
        if (previous != null) {
            previous.recycle();
            this.currentEvent = null;
        }
        // A copy is stored because the platform may reuse the passed event after dispatch. The
        // older copy is recycled just above.
        this.currentEvent = MotionEvent.obtain(event);

        int pointerIndex = event.getActionMasked() == MotionEvent.ACTION_UP ? event.getActionIndex() : -1;
        int pointerCount = event.getPointerCount();

        for (int i = 0; i < pointerCount; ++i) {
            if (pointerIndex != i) {
                event.getX(i);
                event.getY(i);
            }
        }

        // previous 为上一次的当前事件（此时已回收）
        if (previous != null) {
            // The pressure baseline is previousEvent, which the caller keeps; previous is recycled.
            this.previousPressure = this.previousEvent.getPressure(this.previousEvent.getActionIndex());
            event.getEventTime();
            previous.getEventTime();
            // Pressures are read only when a current copy already existed. On the first update
            // after a reset they keep their earlier values.
            this.currentPressure = event.getPressure(event.getActionIndex());
        }

        MotionEvent prevEvent = this.previousEvent;
        try {
            float prevX0 = prevEvent.getX(0);
            float prevY0 = prevEvent.getY(0);
            // Deltas are updated only for events with two pointers, and with one pointer the old
            // delta stays. For example, fingers at (100, 100) and (200, 150) give (100, 50).
            if (prevEvent.getPointerCount() > 1) {
                float prevX1 = prevEvent.getX(1);
                float prevY1 = prevEvent.getY(1);
                this.previousDeltaX = prevX1 - prevX0;
                this.previousDeltaY = prevY1 - prevY0;
            }

            float currentX0 = event.getX(0);
            float currentY0 = event.getY(0);
            if (event.getPointerCount() > 1) {
                float currentX1 = event.getX(1);
                float currentY1 = event.getY(1);
                this.currentDeltaX = currentX1 - currentX0;
                this.currentDeltaY = currentY1 - currentY0;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
