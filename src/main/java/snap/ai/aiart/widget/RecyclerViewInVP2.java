/*
 * A RecyclerView inside a ViewPager2 that keeps vertical drags for itself and lets mostly
 * horizontal ones go to the pager. It also reports swipes past either end through a
 * StatusCallback: onLoaded past the top, onError past the bottom. dispatchTouchEvent catches a
 * quick long swipe at an end while scrollOffset is 0. onScrolled adds up distance travelled while
 * the list settles. onScrollStateChanged sets the isDragging flag and resets the scrollOffset
 * counter.
 */
package snap.ai.aiart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.StatusCallback;


public final class RecyclerViewInVP2 extends RecyclerView {
    public StatusCallback scrollListener;
    public int touchDownX;
    public int touchDownY;
    /**
     * First visible item at the previous onScrolled call, compared with the current one to see a
     * change of direction.
     */
    public int lastFirstVisiblePosition;
    /**
     * True until the first MOVE of a gesture, which records dragStartY and gestureStartTime; set
     * back on UP or CANCEL.
     */
    public boolean firstMove = true;
    /**
     * Vertical pixels counted while settling in one direction; cleared on idle or when the first
     * visible item starts moving the other way.
     */
    public int scrollOffset;
    public boolean isDragging;
    /**
     * 1 after the first visible position fell, 2 after it rose, 0 before any change.
     */
    public int scrollDirection;
    public long gestureStartTime;
    public int dragStartY;

    public RecyclerViewInVP2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final StatusCallback getScrollListener() {
        return this.scrollListener;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Action codes: 0 down, 1 up, 2 move, 3 cancel; up and cancel both fall through to the
        // end-of-gesture block.
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    int x = (int) ev.getX();
                    int y = (int) ev.getY();
                    int deltaX = Math.abs(x - this.touchDownX);
                    int deltaY = Math.abs(y - this.touchDownY);
                    if (this.firstMove) {
                        this.dragStartY = y;
                        this.gestureStartTime = System.currentTimeMillis();
                        this.firstMove = false;
                    }
                    // A move wider than it is tall, measured from the down point, lets the pager
                    // intercept; otherwise the list keeps the gesture.
                    if (deltaX > deltaY) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                        return super.dispatchTouchEvent(ev);
                    }
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return super.dispatchTouchEvent(ev);
                }
                if (action != 3) {
                    return super.dispatchTouchEvent(ev);
                }
            }
            this.firstMove = true;
            // Runs only while no settling distance has been counted since the list last went idle
            // or reversed.
            if (this.scrollOffset == 0) {
                int upY = (int) ev.getY();
                int dragDistance = Math.abs(upY - this.dragStartY);
                long elapsed = System.currentTimeMillis() - this.gestureStartTime;
                // A fast vertical fling at either end of the list
                if (dragDistance > (int) (80.0f * getContext().getResources().getDisplayMetrics().density) && elapsed < 300) {
                    boolean canScrollUp = canScrollVertically(-1);
                    boolean canScrollDown = canScrollVertically(1);
                    int startY = this.dragStartY;
                    // Finger moving down with the list already at its top gives onLoaded, moving
                    // up at its bottom gives onError; a list that can still scroll that way
                    // reports nothing.
                    if (upY > startY && !canScrollUp) {
                        StatusCallback statusCallback = this.scrollListener;
                        if (statusCallback != null) {
                            statusCallback.onLoaded();
                        }
                    } else if (upY < startY && !canScrollDown) {
                        StatusCallback statusCallback2 = this.scrollListener;
                        if (statusCallback2 != null) {
                            statusCallback2.onError();
                        }
                    }
                }
            }
            getParent().requestDisallowInterceptTouchEvent(true);
        } else {
            this.touchDownX = (int) ev.getX();
            this.touchDownY = (int) ev.getY();
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override // androidx.recyclerview.widget.RecyclerView
    public final void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == 0) {
            this.isDragging = false;
            this.scrollOffset = 0;
        } else if (state == 1) {
            this.isDragging = false;
        } else {
            if (state != 2) {
                return;
            }
            this.isDragging = true;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView
    public final void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        int firstVisiblePosition = 0;
        if (layoutManager instanceof GridLayoutManager) {
            firstVisiblePosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }
        int lastPosition = this.lastFirstVisiblePosition;
        // When the first visible item reverses direction, the counted distance restarts from zero.
        if (firstVisiblePosition > lastPosition) {
            if (this.scrollDirection == 1) {
                this.scrollOffset = 0;
            }
            this.scrollDirection = 2;
        } else if (firstVisiblePosition < lastPosition) {
            if (this.scrollDirection == 2) {
                this.scrollOffset = 0;
            }
            this.scrollDirection = 1;
        }
        this.lastFirstVisiblePosition = firstVisiblePosition;
        if (this.isDragging) {
            // Past 200dp either way calls back: at density 2, 401 px gives onError and -401 px
            // onLoaded; the offset is not cleared, so every further settling step beyond it calls
            // again.
            int offset = this.scrollOffset + dy;
            this.scrollOffset = offset;
            if (offset > 0) {
                if (offset <= (int) (200.0f * getContext().getResources().getDisplayMetrics().density)) {
                    return;
                }
                StatusCallback statusCallback = this.scrollListener;
                if (statusCallback != null) {
                    statusCallback.onError();
                    return;
                }
                return;
            }
            if (offset >= (-(int) (200.0f * getContext().getResources().getDisplayMetrics().density))) {
                return;
            }
            StatusCallback statusCallback2 = this.scrollListener;
            if (statusCallback2 != null) {
                statusCallback2.onLoaded();
            }
        }
    }

    public final void setScrollListener(StatusCallback statusCallback) {
        this.scrollListener = statusCallback;
    }
}
