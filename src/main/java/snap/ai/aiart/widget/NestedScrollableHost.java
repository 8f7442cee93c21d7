/*
 * Wraps one scrollable child inside a ViewPager2 and decides, gesture by gesture, whether the
 * pager or the child scrolls. On a down event it stops ancestors from intercepting. On each move
 * past the touch slop it compares the drag direction with the pager's orientation. It then either
 * hands the gesture back to the pager or keeps it for the child while the child can still scroll
 * that way. The down position is the state shared between events.
 */
package snap.ai.aiart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public final class NestedScrollableHost extends FrameLayout {
    /**
     * Scaled touch slop in pixels; the weighted movement on one axis must exceed it before any
     * routing decision is made.
     */
    public final int touchSlop;
    public float downX;
    public float downY;

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    private final View getChild() {
        if (getChildCount() > 0) {
            return getChildAt(0);
        }
        return null;
    }

    /**
     * Walks up the parent chain to the nearest ViewPager2, returning null if the chain reaches a
     * parent that is not a View first.
     */
    private final ViewPager2 getParentViewPager() {
        final ViewParent viewParentViewPager = getParent();
        View view;
        if (viewParentViewPager instanceof View) {
            view = (View) viewParentViewPager;
        } else {
            view = null;
        }
        while (view != null && !(view instanceof ViewPager2)) {
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                view = (View) parent;
            } else {
                view = null;
            }
        }
        if (view instanceof ViewPager2) {
            return (ViewPager2) view;
        }
        return null;
    }

    /**
     * Asks whether the first child can scroll against the sign of delta: a finger moving right
     * (delta 1) checks canScrollHorizontally(-1), content to the left. Orientation 0 is horizontal
     * and 1 vertical, matching ViewPager2; other values throw.
     */
    public final boolean canChildScroll(float delta, int orientation) {
        int direction = -((int) Math.signum(delta));
        if (orientation == 0) {
            View child = getChild();
            if (child != null) {
                return child.canScrollHorizontally(direction);
            }
            return false;
        } else if (orientation == 1) {
            View child = getChild();
            if (child != null) {
                return child.canScrollVertically(direction);
            }
            return false;
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        float dyScale;
        float delta;
        ViewPager2 parentViewPager = getParentViewPager();
        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();
            // Only steps in when the child can scroll at least one way along the pager's axis;
            // otherwise events pass through unchanged.
            if (canChildScroll(-1.0f, orientation) || canChildScroll(1.0f, orientation)) {
                if (motionEvent.getAction() == 0) {
                    this.downX = motionEvent.getX();
                    this.downY = motionEvent.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (motionEvent.getAction() == 2) {
                    float dx = motionEvent.getX() - this.downX;
                    float dy = motionEvent.getY() - this.downY;
                    boolean isHorizontal = orientation == 0;
                    // The axis along the pager is halved, so a drag must clearly follow it to
                    // count: in a horizontal pager dx 40 and dy 30 weigh 20 against 30, which
                    // reads as vertical.
                    float scaledDx = Math.abs(dx) * (isHorizontal ? 0.5f : 1.0f);
                    float absDy = Math.abs(dy);
                    if (isHorizontal) {
                        dyScale = 1.0f;
                    } else {
                        dyScale = 0.5f;
                    }
                    float scaledDy = absDy * dyScale;
                    float slop = this.touchSlop;
                    if (scaledDx > slop || scaledDy > slop) {
                        // A drag across the pager's axis lets ancestors intercept; a drag along it
                        // stays with the child only while the child can scroll in that direction,
                        // then passes to the pager.
                        if (isHorizontal == (scaledDy > scaledDx)) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            if (isHorizontal) {
                                delta = dx;
                            } else {
                                delta = dy;
                            }
                            if (canChildScroll(delta, orientation)) {
                                getParent().requestDisallowInterceptTouchEvent(true);
                            } else {
                                getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    }
                }
            }
        }
        // Routing works only through the ancestors' disallow flag; the result is whatever
        // FrameLayout returns.
        return super.onInterceptTouchEvent(motionEvent);
    }
}
