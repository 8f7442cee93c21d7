/*
 * Handles each touch event in three passes that share the fields inherited from
 * BaseGestureDetector. The scale pass computes focus and span into ScaleGestureState and reports
 * begin, scale and end to the GestureListener. The rotation pass drives RotateGestureDetector and
 * the TemplateView from a second finger down until a finger lifts. The drag pass reports
 * one-finger moves and parallel two-finger moves as onDrag. A double tap or a stylus button
 * switches the scale pass to an anchored mode, where span is the vertical spread from a fixed
 * point. listener must be set before moves arrive, since the drag pass calls it without a null
 * check.
 */
package gesture;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PointF;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import snap.ai.aiart.widget.template.TemplateView;

/**
 * Gesture Detection Engine for Multi-touch Input Handling
 * 介绍：用于处理多点触控输入的手势检测引擎
 */
@TargetApi(8)
public final class ScaleDragDetector extends CompatGestureDetector {

    /**
     * Built with a ScaleListener that points back at this detector, so
     * scaleState.listener.detector is this same object.
     */
    public final ScaleGestureState scaleState;

    /**
     * Starts as a cancel event at (0, 0) until the first real event replaces it.
     */
    public MotionEvent lastEvent = MotionEvent.obtain(0, 0, 3, 0.0f, 0.0f, 0);

    /**
     * Constructs gesture detector with specified context
     * 介绍：构造手势检测器实例
     */
    public ScaleDragDetector(Context context) {
        super(context);
        // pointerId -1 means no finger is tracked. Index 0 makes getSafeX read the first pointer
        // until a down arrives.
        this.pointerId = -1;
        this.pointerIndex = 0;
        ScaleListener scaleListener = new ScaleListener(this);
        this.scaleState = new ScaleGestureState(context, scaleListener);
    }

    /**
     * Processes incoming touch events
     * 介绍：处理触控事件的核心方法
     */
    public final void onTouchEvent(MotionEvent event) {
        // This is copied first, so detector.lastEvent further down is the current event, not the
        // one before it.
        this.lastEvent = MotionEvent.obtain(event);
        // This slop is twice the system value, as set in ScaleGestureState. It is not the base
        // class touchSlop that the drag pass uses.
        int touchSlop = this.scaleState.touchSlop;
        ScaleDragDetector detector = this.scaleState.listener.detector;
        long eventTime = event.getEventTime();
        int action = event.getActionMasked();
        // The double-tap detector sees each event first, so a double tap can set mode 1 and the
        // anchor before this event's scale math runs.
        if (this.scaleState.doubleTapEnabled) {
            this.scaleState.gestureDetector.onTouchEvent(event);
        }

        int pointerCount = event.getPointerCount();
        // Mode 2 lasts only while this button bit is held. Releasing it counts as an ending event,
        // like up or cancel.
        boolean isStylusButtonPressed = (event.getButtonState() & 32) != 0;
        boolean isMouseDragging = this.scaleState.mode == 2 && !isStylusButtonPressed;
        // Action 1 is ACTION_UP and 3 is ACTION_CANCEL.
        boolean isGestureEnding = action == 1 || action == 3 || isMouseDragging;
        scaling:
        {
            // A new down or an ending event closes a running scale with onScaleEnd. If an anchored
            // mode was only armed and no scale began, the state is cleared without a callback.
            if ((action == 0 || isGestureEnding) && this.scaleState.inProgress) {
                GestureListener listener = detector.listener;
                if (listener != null) {
                    listener.onScaleEnd();
                }

                this.scaleState.inProgress = false;
                this.scaleState.initialSpan = 0.0F;
                this.scaleState.mode = 0;
            } else if (this.scaleState.isActive() && isGestureEnding) {
                this.scaleState.inProgress = false;
                this.scaleState.initialSpan = 0.0F;
                this.scaleState.mode = 0;
            }

            // 手势结束时不再计算缩放
            if (isGestureEnding) {
                // Leaving the labelled block skips the focus and span work for ending events, but
                // the pointer, rotation and drag passes below still run.
                break scaling;
            }
            // Outside any scale, a pressed button arms mode 2 with the anchor at the first
            // pointer. rotationEnabled is true only for target SDK above 22.
            if (!this.scaleState.inProgress && this.scaleState.rotationEnabled && !this.scaleState.isActive() && !isGestureEnding && isStylusButtonPressed) {
                this.scaleState.anchorX = event.getX();
                this.scaleState.anchorY = event.getY();
                this.scaleState.mode = 2;
                this.scaleState.initialSpan = 0.0F;
            }

            // Down (0), pointer down (5) and pointer up (6) reset the span baseline below, so a
            // change in finger count is not reported as a scale step.
            boolean justActivated = action == 0 || action == 6 || action == 5 || isMouseDragging;
            boolean justDeactivated = action == 6;
            // On pointer up the lifting finger is left out of focus and span, and count drops by
            // one; for example, with three fingers and one lifting, the two that remain are
            // averaged.
            int nonFocalPointerIndex = justDeactivated ? event.getActionIndex() : -1;
            int count = justDeactivated ? pointerCount - 1 : pointerCount;
            float focusX;
            float focusY;
            // In anchored mode the focus is the anchor, and isVertical records whether the first
            // pointer is above it. That sets the zoom direction in the move step.
            if (this.scaleState.isActive()) {
                focusX = this.scaleState.anchorX;
                focusY = this.scaleState.anchorY;
                this.scaleState.isVertical = event.getY() < focusY;
            } else {
                float sumX = 0.0F;
                float sumY = 0.0F;

                for (int i = 0; i < pointerCount; ++i) {
                    if (nonFocalPointerIndex != i) {
                        sumX += event.getX(i);
                        sumY += event.getY(i);
                    }
                }

                // count is at least 1, because a pointer-up event always carries two or more
                // pointers.
                focusX = sumX / (float) count;
                focusY = sumY / (float) count;
            }

            float devSumX = 0.0F;
            float devSumY = 0.0F;

            float deviationX;
            // deviationX serves as the loop counter here and is overwritten with the average right
            // after. The (int) casts turn it back into an index.
            for (deviationX = 0.0F; deviationX < pointerCount; ++deviationX) {
                if (nonFocalPointerIndex != (int) deviationX) {
                    devSumX += Math.abs(event.getX((int) deviationX) - focusX);
                    devSumY += Math.abs(event.getY((int) deviationX) - focusY);
                }
            }

            // The doubled mean distance from the focus gives the finger spread on each axis. For
            // example, fingers at x 100 and 300 give focus 200, mean 100 and deviation 200, the
            // real distance.
            deviationX = devSumX / (float) count * 2.0F;
            float deviationY = devSumY / (float) count * 2.0F;
            // Anchored mode uses only the vertical spread from the anchor. Otherwise span is the
            // diagonal of the two spreads.
            float span = this.scaleState.isActive() ? deviationY : (float) Math.hypot(deviationX, deviationY);
            boolean wasInProgress = this.scaleState.inProgress;
            this.scaleState.focusX = focusX;
            this.scaleState.focusY = focusY;
            // A non-anchored scale ends when span falls below k pixels or the pointer set changes.
            // initialSpan then holds the current span as the baseline for a restart.
            if (!this.scaleState.isActive() && this.scaleState.inProgress && (span < (float) this.scaleState.k || justActivated)) {
                GestureListener listener = detector.listener;
                if (listener != null) {
                    listener.onScaleEnd();
                }

                this.scaleState.inProgress = false;
                this.scaleState.initialSpan = span;
            }

            if (justActivated) {
                this.scaleState.span = span;
                this.scaleState.lastSpan = span;
                this.scaleState.initialSpan = span;
            }

            // The start threshold is the doubled slop in anchored mode and k otherwise. The span
            // must also move more than the doubled slop away from initialSpan, unless a scale was
            // running before this event. For example, with a doubled slop of 16 and initialSpan
            // 100, a span of 110 waits and 120 starts.
            int thresholdValue = this.scaleState.isActive() ? touchSlop : this.scaleState.k;
            if (!this.scaleState.inProgress && span >= (float) thresholdValue && (wasInProgress || Math.abs(span - this.scaleState.initialSpan) > (float) touchSlop)) {
                this.scaleState.span = span;
                this.scaleState.lastSpan = span;
                GestureListener listener = detector.listener;
                if (listener != null) {
                    listener.onScaleBegin();
                }

                this.scaleState.inProgress = true;
            }

            // Action 2 is ACTION_MOVE. Only moves report a scale, and lastSpan is advanced
            // afterwards so each factor is relative to the previous move.
            if (action == 2) {
                this.scaleState.span = span;
                // Because lastEvent is the current event, this pointer-count test skips scale
                // reports for one-finger moves.
                if (this.scaleState.inProgress && detector.lastEvent.getPointerCount() != 1) {
                    GestureListener listener = detector.listener;
                    if (listener != null) {
                        MotionEvent preEvent = detector.lastEvent;
                        boolean scaleFactor = this.scaleState.isActive();
                        float factor;
                        if (scaleFactor) {
                            boolean isIncreasing;
                            // Above the anchor a shrinking span counts as increasing, and below it
                            // a growing span does. Either way, moving the finger down gives a
                            // factor above 1.
                            isIncreasing = this.scaleState.isVertical && this.scaleState.span < this.scaleState.lastSpan || !this.scaleState.isVertical && this.scaleState.span > this.scaleState.lastSpan;
                            // This is half the relative span change: span 110 from lastSpan 100
                            // gives 0.05, so the factor is 1.05 or 0.95. A lastSpan within the
                            // doubled slop gives 1 and avoids dividing by a near-zero span.
                            float dev = 0.5F * Math.abs(1.0F - this.scaleState.span / this.scaleState.lastSpan);
                            if (this.scaleState.lastSpan <= (float) touchSlop) {
                                factor = 1.0F;
                            } else {
                                factor = isIncreasing ? 1.0F + dev : 1.0F - dev;
                            }
                        } else {
                            // This is the plain ratio of spans, so 150 over 100 gives 1.5. A
                            // lastSpan of 0 gives 1 instead of dividing by zero.
                            factor = this.scaleState.lastSpan > 0.0F ? this.scaleState.span / this.scaleState.lastSpan : 1.0F;
                        }

                        listener.onScale(preEvent, factor, this.scaleState.focusX, this.scaleState.focusY);
                    }
                }

                this.scaleState.lastSpan = this.scaleState.span;
            }
        }

        int actionCode = event.getAction() & 255;
        switch (actionCode) {
            case 0:
                this.pointerId = event.getPointerId(0);
                break;
            case 1:
            case 3:
                this.pointerId = -1;
                break;
            case 2:
            case 4:
            case 5:
            default:
                break;
            case 6:
                // Bits 8 to 15 of the action hold the index of the lifting pointer, the same value
                // that getActionIndex returns.
                int pointerIndex = (event.getAction() & '\uff00') >> 8;
                int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == this.pointerId) {
                    // If the tracked finger lifts, tracking moves to the other finger and
                    // lastX/lastY jump to it. The next drag delta then does not include the
                    // distance between the fingers.
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    this.pointerId = event.getPointerId(newPointerIndex);
                    this.lastX = event.getX(newPointerIndex);
                    this.lastY = event.getY(newPointerIndex);
                }
        }

        // With no tracked pointer, id 0 is looked up. An id that is absent gives index -1, which
        // getSafeX and getSafeY handle by falling back to the first pointer.
        this.pointerIndex = event.findPointerIndex(this.pointerId == -1 ? 0 : this.pointerId);
        RotateGestureDetector detectorInstance = this.rotateDetector;
        RotationResetListener resetListener = detectorInstance.listener;
        int action2 = event.getAction() & 255;
        // Rotation starts on a second finger down (5). Old snapshots are dropped, this event
        // becomes the baseline, and a TemplateView in DEFAULT_MODE is told that a pinch began.
        if (!detectorInstance.inProgress) {
            if (action2 == 5) {
                detectorInstance.reset();
                detectorInstance.previousEvent = MotionEvent.obtain(event);
                detectorInstance.updateFromEvent(event);
                TemplateView templateView = this.templateView;
                if (templateView != null) {
                    if (templateView.getDragMode() == TemplateView.DEFAULT_MODE) {
                        templateView.onScaleBegin(); // gesture mode and one undo step, as a pinch starts
                    }
                }

                detectorInstance.inProgress = true;
            }
        } else if (action2 != 2) {
            if (action2 != 3) {
                if (action2 == 6) {
                    detectorInstance.updateFromEvent(event);
                    resetListener.resetTemplate(detectorInstance);
                    detectorInstance.reset();
                }
            } else {
                resetListener.resetTemplate(detectorInstance);
                detectorInstance.reset();
            }
        } else {
            detectorInstance.updateFromEvent(event);
            // The ratio of the current pressure to the baseline pressure gates rotation. At 0.1 or
            // less the baseline event is kept, and the next move is compared with it.
            float currentPressure = detectorInstance.currentPressure / detectorInstance.previousPressure;
            if (currentPressure > 0.1F) {
                TemplateView templateView = this.templateView;
                if (templateView != null) {
                    templateView.rotateSelected(detectorInstance);
                }

                // After each applied rotation the baseline becomes this event, so
                // getRotationDegrees returns the step since the last applied move, not the total
                // since the gesture began.
                detectorInstance.previousEvent.recycle();
                detectorInstance.previousEvent = MotionEvent.obtain(event);
            }
        }

        switch (event.getActionMasked()) {
            case 0:
                // A new tracker is obtained on each down. The previous gesture's tracker was
                // recycled on up or cancel.
                this.velocityTracker = VelocityTracker.obtain();
                if (this.velocityTracker != null) {
                    this.velocityTracker.addMovement(event);
                } else {
                    Log.i("CupcakeGestureDetector", "Velocity tracker is null");
                }

                // activePointerId and lastX/lastY are the drag pass's own record of the first
                // finger. getSafeX reads at the pointerIndex set just above.
                this.activePointerId = event.getPointerId(event.getActionIndex());
                this.lastX = this.getSafeX(event);
                this.lastY = this.getSafeY(event);
                this.isDragging = false;
                break;
            case 1:
                if (this.isDragging) {
                    this.activePointerId = -1;
                    this.secondPointerId = -1;
                    if (this.velocityTracker != null) {
                        this.lastX = this.getSafeX(event);
                        this.lastY = this.getSafeY(event);
                        this.velocityTracker.addMovement(event);
                        // Units of 1000 give velocities in pixels per second, the same unit as
                        // minFlingVelocity.
                        this.velocityTracker.computeCurrentVelocity(1000);
                        float vX = this.velocityTracker.getXVelocity();
                        float vY = this.velocityTracker.getYVelocity();
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= this.minFlingVelocity) {
                            // 达到惯性滑动速度，但不分发惯性滑动回调
                        }
                    }
                }

                // The tracker is recycled whether or not a drag happened, so each gesture gets a
                // fresh one at the next down.
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            case 2:
                int pointerCount2 = event.getPointerCount();
                float dragSlop = (float) this.touchSlop;
                if (pointerCount2 == 1) {
                    float currentX = this.getSafeX(event);
                    float currentY = this.getSafeY(event);
                    float deltaX = currentX - this.lastX;
                    float deltaY = currentY - this.lastY;
                    if (!this.isDragging) {
                        // A drag begins once the finger is at least the base touch slop from the
                        // down point. lastX/lastY are not advanced before that, so the first delta
                        // includes the whole slop distance.
                        this.isDragging = Math.sqrt(deltaX * deltaX + deltaY * deltaY) >= dragSlop;
                    }

                    if (this.isDragging) {
                        this.listener.onDrag(event, deltaX, deltaY);
                        this.lastX = currentX;
                        this.lastY = currentY;
                        if (this.velocityTracker != null) {
                            this.velocityTracker.addMovement(event);
                        }
                    }
                    break;
                } else {
                    // A two-finger drag needs both ids. A third finger down replaces
                    // secondPointerId and its position.
                    if (this.activePointerId != -1 && this.secondPointerId != -1) {
                        try {
                            int firstPointerIndex = event.findPointerIndex(this.activePointerId);
                            int secondPointerIndex = event.findPointerIndex(this.secondPointerId);
                            float x1 = event.getX(firstPointerIndex);
                            float y1 = event.getY(firstPointerIndex);
                            float x2 = event.getX(secondPointerIndex);
                            float y2 = event.getY(secondPointerIndex);
                            float dx1 = x1 - this.lastX;
                            float dy1 = y1 - this.lastY;
                            float dx2 = x2 - this.secondX;
                            float dy2 = y2 - this.secondY;
                            PointF oldFinger1 = new PointF(this.lastX, this.lastY);
                            PointF newFinger1 = new PointF(x1, y1);
                            // Each angle is the direction of one finger's own motion since the
                            // last report, old minus new. For example, two fingers both moving
                            // right give 180 and 180, a difference of 0.
                            float oldAngle1 = (float) Math.toDegrees(Math.atan2(oldFinger1.y - newFinger1.y, oldFinger1.x - newFinger1.x));
                            PointF oldFinger2 = new PointF(this.secondX, this.secondY);
                            PointF newFinger2 = new PointF(x2, y2);
                            float oldAngle2 = (float) Math.toDegrees(Math.atan2(oldFinger2.y - newFinger2.y, oldFinger2.x - newFinger2.x));
                            float angleDiff = Math.abs(oldAngle1 - oldAngle2);
                            // Differences over 180 are folded, so 170 and -170 give 20 rather than
                            // 340.
                            if (angleDiff > 180.0F) {
                                angleDiff = 360.0F - angleDiff;
                            }
                            // Fingers whose directions differ by 45 degrees or more, as in a pinch
                            // or twist, skip the drag and leave the stored positions unchanged.
                            if (angleDiff >= 45.0F) {
                                break;
                            }

                            // The drag delta is the average of the two fingers' moves.
                            float singleFingerDx = (dx1 + dx2) / 2.0F;
                            float singleFingerDy = (dy1 + dy2) / 2.0F;
                            if (!this.isDragging) {
                                this.isDragging = Math.sqrt(singleFingerDx * singleFingerDx + singleFingerDy * singleFingerDy) >= dragSlop;
                            }

                            if (this.isDragging) {
                                this.listener.onDrag(event, singleFingerDx, singleFingerDy);
                                this.lastX = x1;
                                this.lastY = y1;
                                this.secondX = x2;
                                this.secondY = y2;
                                break;
                            }
                        } catch (Exception e) {
                            // A failed index lookup or coordinate read lands here, and this move
                            // is dropped.
                            e.printStackTrace();
                            break;
                        }
                    }
                    break;
                }
            // Cancel recycles the tracker and then falls through to the default break.
            case 3:
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
            case 4:
            default:
                break;
            case 5:
                int index = event.getActionIndex();
                // The new finger's id and position become the baseline for a two-finger drag.
                this.secondPointerId = event.getPointerId(index);
                this.secondX = event.getX(index);
                this.secondY = event.getY(index);
                break;
            case 6:
                // Any pointer up clears the second id, so two-finger drags stop until another
                // finger comes down.
                this.secondPointerId = -1;
        }
    }


    /** 持有检测器引用，供缩放状态回调使用 */
    public static final class ScaleListener {
        /**
         * Back-reference that lets ScaleGestureState reach the detector and its listener.
         */
        public final ScaleDragDetector detector;

        public ScaleListener(ScaleDragDetector detector) {
            this.detector = detector;
        }
    }
}
