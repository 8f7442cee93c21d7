/*
 * Holds two-finger span and focus values and turns them into a scale factor; a double tap,
 * detected by its own GestureDetector, moves it into the in-progress state.
 */
package app.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.ViewConfiguration;

public final class ScaleDetector  extends Object{
    public final GestureListenerAdapter listener;
    public float prevFocusX;
    public float prevFocusY;
    public float focusX;
    public float focusY;
    /** 两指间距 */
    public float prevSpan;
    public float currentSpan;
    public float spanDelta;
    /** 最小跨度：触摸阈值的两倍 */
    public int minSpan;
    /** 容差值 */
    public int spanSlopValue;
    /** 已在进行中 */
    public boolean inProgressFlag;
    /**
     * Progress depends only on state, not on inProgressFlag.
     */
    public final boolean isInProgress(){
        return state != 0;
    }
    public boolean hasPendingEvent;

    public boolean useDoubleTap;
    public GestureDetector gestureDetector;
    /** targetSdkVersion 大于 22 时为 true */
    public boolean useSpanSlop;
    public int state = 0; // 0 空闲，1 双击

    /**
     * The minimum span is twice the scaled touch slop. The double-tap detector exists only when
     * targetSdkVersion exceeds 18, and span slop is enabled above 22.
     */
    public ScaleDetector(Context context,GestureListenerAdapter listener) {
        this.listener = listener;
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minSpan = configuration.getScaledTouchSlop() * 2;
        spanSlopValue = 2;
        final int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
        if(targetSdkVersion > 18) {
                useDoubleTap = true;
                if (gestureDetector == null) {
                    GestureDetector.OnGestureListener doubleTapListener = new DoubleTapListener(this);
                    gestureDetector = new GestureDetector (context, doubleTapListener,null);
                }
            }
        if(targetSdkVersion > 22) {
            useSpanSlop = true;
        }
    }
     /**
      * In progress, half the relative span change becomes the step: prevSpan 200 and currentSpan
      * 240 without a pending event give 1 + 0.1 = 1.1. A pending event inverts the direction, and
      * prevSpan at or below minSpan gives 1. Otherwise the plain ratio 240/200 = 1.2 is returned,
      * or 1 when prevSpan is 0.
      */
     public final float getScaleFactor() {
        float scaleFactor;
        if(isInProgress()){
            boolean scaleUp = hasPendingEvent && currentSpan < prevSpan ||
                    !hasPendingEvent && currentSpan > prevSpan;
            float spanDiff = Math.abs(1 - (currentSpan / prevSpan)) * .5f;

            if (prevSpan <= minSpan) {
                // 上一跨度不超过最小跨度时比例保持 1
                scaleFactor = 1;
            }else {
                scaleFactor = scaleUp ? 1 + spanDiff : 1 - spanDiff;
            }
        } else {
            scaleFactor = prevSpan > 0 ? currentSpan / prevSpan : 1;
        }
        return scaleFactor;
    }

}
