/*
 * Translates GestureDetector callbacks, plus scale and scroll end calls from elsewhere, into
 * GestureHandler calls for a DrawView. Each onDown resets the per-gesture flags, and onScroll then
 * classifies the touch by pointer count: two or more pointers drag, and one pointer scrolls unless
 * the gesture already started as a drag. Scale end saves or finishes view state depending on the
 * DrawView mode, and scroll end pushes the final touch point to the view.
 */
package app.gesture;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.drawing.DrawView;
import app.drawing.GestureHandler;

import snap.ai.alledor.vm.EditViewModel;

public final class GestureListenerAdapter implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener{
    // 实现 OnGestureListener 手势监听和 OnDoubleTapListener，转给 GestureHandler
    public final GestureHandler listener;
    /** 最近一次滚动事件的副本 */
    public MotionEvent lastScrollEvent = null;
    /** 忽略滚动 */
    public boolean ignoreScroll;
    /** 滚动开始*/
    public boolean scrollStarted;
    /** 滚动类型：-1 未定，0 单指滚动，1、2 拖动 */
    public int scrollType;

    public  GestureListenerAdapter(GestureHandler listener) {
    this.listener = listener;
        scrollType = -1;
    }

    /**
     * Clears the previous touch point so the next move starts fresh. In modes 2 and 10 the view
     * completes its own scale; in any other mode the view model's current state is saved, if a
     * view model exists.
     */
    public final void onScaleEnd(ScaleDetector detector) {
        Log.v("OnTouchGesture-", "Gesture-onScaleEnd");
        ignoreScroll = false;
        GestureHandler listener = this.listener;
        Log.v("gestureDetectorCompat++", "onScaleEnd");
        listener.prevTouchX = 0.0F;
        listener.prevTouchY = 0.0F;
        DrawView drawView = listener.drawView;
        int mode = drawView.mode;
        if (mode != 2 && mode != 10) {
            EditViewModel viewModel = drawView.viewModel;
            if (viewModel != null) {
                viewModel.saveState(viewModel.currentState);
            }
        } else {
            drawView.finishScale();
        }
    }

    /**
     * Shifts the stored touch point into the previous slot, takes the end event's coordinates as
     * the new touch point and sends it to the view with drawing turned off both before and after
     * the update.
     */
    public final void onScrollEnd(MotionEvent moveEvent) {
        Log.v("OnTouchGesture-", "Gesture-onScrollEnd");
        Log.v("gestureDetectorCompat++", "onScrollEnd");
        GestureHandler listener = this.listener;
        DrawView drawView = listener.drawView;
        if (drawView.isDrawing()) {
            drawView.setDrawing(false);
        }
        listener.prevTouchX = listener.touchX;
        listener.prevTouchY = listener.touchY;
        listener.touchX = moveEvent.getX();
        listener.touchY = moveEvent.getY();
        drawView.setTouchX(listener.touchX);
        drawView.setTouchY(listener.touchY);
        drawView.updateTouch(listener.touchX, listener.touchY, listener.touchSize, false);
        drawView.setDrawing(false);
    }

    public final void onRotateEnd() {
        Log.v("OnTouchGesture-", "Gesture-onRotateEnd");
    }

    @Override
    public final boolean onDoubleTap(MotionEvent  e) {
        Log.v("OnTouchGesture-", "Gesture-onDoubleTap");
        listener.onDoubleTap(e);
        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent  e) {
        Log.v("OnTouchGesture-", "Gesture-onDoubleTapEvent");
        listener.onDoubleTapEvent(e);
        return true;
    }

    /**
     * Resets ignoreScroll, scrollStarted and scrollType so every new touch sequence decides its
     * scroll type afresh.
     */
    @Override
    public final boolean onDown(MotionEvent  event) {
        Log.v("OnTouchGesture-", "Gesture-onDown：" + event.getPointerCount());
        ignoreScroll = false;
        scrollStarted = false;
        scrollType = -1;
        listener.onDown(event);
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent  e1, MotionEvent  e2, float velocityX, float velocityY){
        Log.v("OnTouchGesture-", "Gesture-onFling");
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent  e) {
        Log.v("OnTouchGesture-", "Gesture-onLongPress");
    }

    @Override
    public final boolean onScroll(MotionEvent  e1, MotionEvent  e2, float distanceX, float distanceY) {
        Log.v("OnTouchGesture-", "Gesture-onScroll：" + (e1 != null ? e1.getPointerCount() : null) + "---" + e2.getPointerCount());
        // Without a starting down event there is nothing to scroll or drag from, so the event is
        // not consumed.
        if (e1 == null){
            return false;
        }
        if (ignoreScroll) {
            scrollStarted = false;
            return false;
        }
        Log.v("aa--", "distanceX: " + distanceX + " distanceY: " + distanceY);

        // Two or more pointers drag. Movement of 1 pixel or less on both axes, such as distanceX
        // 0.5 and distanceY 0.8, is consumed without calling drag.
        if (e2.getPointerCount() > 1) {
            scrollStarted = false;
            if (scrollType == -1) {
                scrollType = 2;
            }
            if (Math.abs(distanceX) > 1F || Math.abs(distanceY) > 1F) {
                Log.v("OnTouchGesture-", "Gesture-onDrag");
                listener.drag(e1, e2, distanceX, distanceY);
            }
            return true;
        } else if (scrollType == -1) {
                scrollType = 0;
            }
            Log.v("OnTouchGesture-", "Gesture-startType：" + scrollType);
            // A gesture classified as a drag keeps dragging with one pointer, for example after
            // one of two fingers lifts.
            if (scrollType == 2 || scrollType == 1) {
                listener.drag(e1, e2, distanceX, distanceY);
                return true;
            }
            // beginScroll runs once per gesture, before the first onScroll reaches the handler.
            if (!scrollStarted) {
                scrollStarted = true;
                if (scrollType == 0) {
                    listener.beginScroll(e2);
                } else {
                    listener.beginScroll(e1);
                }
            }
            // An obtained copy is kept because the framework may reuse the passed event after this
            // callback returns.
            lastScrollEvent = MotionEvent.obtain(e2);
            listener.onScroll(e1, e2, distanceX, distanceY);
            return true;
        }

        @Override
        public final void onShowPress(MotionEvent e) {
            Log.v("OnTouchGesture-", "Gesture-onShowPress");
    }

        @Override
        public final boolean onSingleTapConfirmed(MotionEvent  e) {
            Log.v("OnTouchGesture-", "Gesture-onSingleTapConfirmed");
            return listener.onSingleTapConfirmed(e);
    }

        @Override
        public final boolean onSingleTapUp(MotionEvent  e) {
            Log.v("OnTouchGesture-", "Gesture-onSingleTapUp");
            return listener.onSingleTapUp(e);
    }

    }
