package app.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

// 两指事件
public final class TwoFingerEvent {
    public MotionEvent prevEvent;
    public MotionEvent currentEvent;
    public boolean inProgress;
    /** 压力 */
    public float prevPressure;
    public float pressure;


    /** 所有未抬起手指的中心点 */
    public float focusX, focusY;
    /** 前两根手指之间的向量 */
    public float prevVectorX, prevVectorY, vectorX, vectorY;

    public final GestureListenerAdapter listener;

    public TwoFingerEvent(Context context,GestureListenerAdapter listener) {
        this.listener= listener;
        int edgeSlop = ViewConfiguration.get(context).getScaledEdgeSlop();
    }

    /**
     * Free locally allocated memory of the event pair.
     */
    public void recycle() {
        // Fields are set to null after recycling, so a second recycle() call does nothing.
        if (prevEvent != null) {
            prevEvent.recycle();
            prevEvent = null;
        }

        if (currentEvent != null) {
            currentEvent.recycle();
            currentEvent = null;
        }

        // A recycled pair is never reported as in progress.
        inProgress = false;
    }

    /**
     * Updates focal point, pressure and the vectors between the first two fingers.
     */
    public void update(MotionEvent event) {
        /*
        Recycle the previous event, keep the event that is becoming the old event
        as previous event, close the gap for the new event.
        */
        MotionEvent oldEvent = currentEvent;
        if (oldEvent != null) {
            if (prevEvent != null) prevEvent.recycle();
            prevEvent = oldEvent;
            currentEvent = null;
        }

        // Keep a copy because the passed event may be reused by the framework.
        currentEvent = MotionEvent.obtain(event); // Add a copy as current event

        int action = event.getActionMasked();

        // Determine focal point
        boolean shouldIgnoreUpEvent = action == MotionEvent.ACTION_POINTER_UP;
        // On ACTION_POINTER_UP the lifting pointer is left out of the focal point.
        int liftedPointerIndex = shouldIgnoreUpEvent ? event.getActionIndex() : -1;
        int count = event.getPointerCount();
        int div = shouldIgnoreUpEvent ? count - 1 : count;

        float sumX = 0.0F;
        float sumY = 0.0F;

        for (int i = 0; i < count; i++) {
            if (liftedPointerIndex == i) continue;
            sumX += event.getX(i);
            sumY += event.getY(i);
        }

        // Example: pointers at x = 100 and x = 300 with none lifting give focusX 200.
        focusX = sumX / div;
        focusY = sumY / div;

        // 读取上一个当前事件的压力
        if (oldEvent != null) {
            // Cache current pressure
            prevPressure = oldEvent.getPressure(oldEvent.getActionIndex());

            long eventTime = event.getEventTime();
            long prevEventTime = oldEvent.getEventTime();
            // Pressure is read at the action index of the new event.
            pressure = event.getPressure(event.getActionIndex());
        }

        // Pointer reads can throw IllegalArgumentException; it is printed, and the vectors not yet
        // written keep their earlier values.
        try {
            if (prevEvent != null && 1 < prevEvent.getPointerCount()) {
                final float px0 = prevEvent.getX(0);
                final float py0 = prevEvent.getY(0);
                final float px1 = prevEvent.getX(1);
                final float py1 = prevEvent.getY(1);
                final float pvx = px1 - px0;
                final float pvy = py1 - py0;
                prevVectorX = pvx;
                prevVectorY = pvy;
            }
            final float cvx, cvy;
            final float cx0 = event.getX(0);
            final float cy0 = event.getY(0);
            // With one pointer the vector keeps its last value. Pointers at (100,100) and
            // (160,180) give the vector (60,80).
            if (1 < event.getPointerCount()) {
                final float cx1 = event.getX(1);
                final float cy1 = event.getY(1);
                cvx = cx1 - cx0;
                cvy = cy1 - cy0;
                vectorX = cvx;
                vectorY = cvy;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

}
