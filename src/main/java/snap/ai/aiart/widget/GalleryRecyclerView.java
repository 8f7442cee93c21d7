/*
 * Grid list that treats touches and scrolling in three ways. While the view model's loadingFlag is
 * true, it consumes every touch, and on finger up or cancel it removes the fragment in
 * R.id.loadingView and sets the flag to false. Otherwise it stops the parent from intercepting
 * vertical drags, lets the parent take mostly horizontal ones, and reports a quick flick past the
 * top or bottom edge through the StatusCallback. While flinging, it also totals the scrolled
 * pixels and reports through the same callback once they pass 200dp: a positive total calls
 * onError and a negative one calls onLoaded.
 */
package snap.ai.aiart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.listener.StatusCallback;


import kotlin.jvm.internal.Intrinsics;

import snap.ai.aiart.R;
import snap.ai.alledor.vm.GalleryViewModel;
import androidx.fragment.app.FragmentTransaction;

public final class GalleryRecyclerView extends RecyclerView {

    /**
     * Position of the last ACTION_DOWN; each MOVE compares against it to decide whether the
     * gesture is horizontal or vertical.
     */
    public int touchDownX;
    public int touchDownY;
    /**
     * True until the first MOVE of a gesture records touchStartY and touchStartTime; UP or CANCEL
     * sets it back to true.
     */
    public boolean isFirstMove = true;
    public int touchStartY;
    public long touchStartTime;
    public StatusCallback scrollListener;
    /**
     * When true and not loading, touches go straight to RecyclerView, skipping the
     * parent-interception and flick logic.
     */
    public boolean child;

    /**
     * First visible adapter position at the previous onScrolled, used to tell the scroll
     * direction.
     */
    public int lastFirstVisiblePosition;
    public int scrollDirection; // 2=向上 1=向下
    public GalleryViewModel vm;

    public final void setChild(boolean b) {
        this.child = b;
    }

    public final void setVm(GalleryViewModel galleryViewModel) {
        this.vm = galleryViewModel;
    }

    /**
     * Pixels scrolled while settling since the last reset; it is cleared at IDLE and when the
     * direction flips.
     */
    public int scrolledDistance;
    /**
     * True only in SCROLL_STATE_SETTLING, that is, after the finger has lifted while the list is
     * still moving.
     */
    public boolean isScrolling;
    public GalleryRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // With no view model set, the view acts as a plain RecyclerView; this check also stops
        // getVm below from throwing.
        if (vm == null) {
            return super.dispatchTouchEvent(ev);
        }
        Boolean isLoading = (Boolean) getVm().loadingFlag.getValue();
        // While loading, every event returns true without reaching the list, so the list can be
        // neither scrolled nor tapped.
        if (isLoading) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    Context context = getContext();
                    // The loading fragment can only be removed when the host is an
                    // AppCompatActivity, but the flag is cleared in every case.
                    FragmentActivity result = context instanceof AppCompatActivity ? (AppCompatActivity) context : null;

                    if (result != null) {
                        FragmentManager fm = result.getSupportFragmentManager();

                        if (fm != null) {
                            Fragment fragment = fm.findFragmentById(R.id.loadingView);
                            if (fragment != null) {
                                FragmentTransaction ft = fm.beginTransaction();
                                ft.remove(fragment);
                                // commitAllowingStateLoss lets the removal go ahead even after the
                                // activity's state has been saved.
                                ft.commitAllowingStateLoss();
                            }
                        }
                    }
                    getVm().loadingFlag.setValue(Boolean.FALSE);
                    return true;
            }
            return true;
        } else {
            if (child) return super.dispatchTouchEvent(ev);
            int dx, dy;
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownX = (int) ev.getX();
                    touchDownY = (int) ev.getY();
                    // Claims the gesture from the start so that a scrolling parent cannot take it
                    // before its direction is known.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    int moveX = (int) ev.getX();
                    int moveY = (int) ev.getY();
                    dx = Math.abs(moveX - touchDownX);
                    dy = Math.abs(moveY - touchDownY);
                    // The flick timer starts at the first MOVE rather than at DOWN, so a pause
                    // before the finger moves does not count against the 300 ms limit.
                    if (isFirstMove) {
                        touchStartY = moveY;
                        touchStartTime = System.currentTimeMillis();
                        isFirstMove = false;
                    }
                    // Mostly horizontal movement from the down point hands the gesture back to the
                    // parent; equal distances count as vertical and stay with the list.
                    if (dx > dy) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                        return super.dispatchTouchEvent(ev);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                        return super.dispatchTouchEvent(ev);
                    }
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    isFirstMove = true;
                    dy = Math.abs((int) ev.getY() - touchStartY);
                    long timeDiff = System.currentTimeMillis() - touchStartTime;

                    // 在列表顶部或底部快速滑动时回调
                    if (scrolledDistance == 0 && dy > (int) (80.0f * this.getContext().getResources().getDisplayMetrics().density) && timeDiff < 300) {
                        // canScrollVertically(-1) being false means the list is already at the
                        // top, and canScrollVertically(1) being false means it is at the bottom.
                        boolean isTop = !this.canScrollVertically(-1);
                        boolean isBottom = !this.canScrollVertically(1);
                        int moveUpY = (int) ev.getY();
                        if (moveUpY > touchStartY && isTop) {
                            if (scrollListener != null) {
                                scrollListener.onLoaded();
                            }
                        } else if (moveUpY < touchStartY && isBottom) {
                            if (scrollListener != null) {
                                scrollListener.onError();
                            }
                        }
                    }
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
            }
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public final void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);

        // Stays 0 with any layout manager other than GridLayoutManager, which turns off direction
        // tracking.
        int firstVisiblePosition = 0;
        // 获取当前第一个可见的item的position以此来判断滚动方向
        RecyclerView.LayoutManager manager = getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            firstVisiblePosition = ((GridLayoutManager) manager).findFirstVisibleItemPosition();
        }

        // A change of direction clears the running total, so the 200dp threshold is measured from
        // the turn.
        if (firstVisiblePosition > lastFirstVisiblePosition) {
            // 如果上次是向下，这次是向上，scrolledDistance重新计算
            if (scrollDirection == 1) {
                scrolledDistance = 0;
            }
            scrollDirection = 2; // 向上
        } else if (firstVisiblePosition < lastFirstVisiblePosition) {
            // 如果上次是向上，这次是向下，scrolledDistance重新计算
            if (scrollDirection == 2) {
                scrolledDistance = 0;
            }
            scrollDirection = 1; // 向下
        }

        lastFirstVisiblePosition = firstVisiblePosition;

        // 如果正在滚动
        if (isScrolling) {
            scrolledDistance += dy;
            if (scrolledDistance > 0) {
                // 向上滑动超过 200dp，触发 onError
                if (scrolledDistance > (int) (200.0f * this.getContext().getResources().getDisplayMetrics().density)) {
                    if (scrollListener != null) {
                        scrollListener.onError();
                    }
                }
            } else {
                // 向下滑动超过 200dp，触发 onLoaded
                if (scrolledDistance < -(int) (200.0f * this.getContext().getResources().getDisplayMetrics().density)) {
                    if (scrollListener != null) {
                        scrollListener.onLoaded();
                    }
                }
            }
        }
    }


    @Override
    public final void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);

        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                isScrolling = false;
                scrolledDistance = 0;
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                // Dragging stops the total from growing but keeps it; only IDLE clears it.
                isScrolling = false;
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                isScrolling = true;
                break;
        }
    }

    public final StatusCallback getScrollListener() {
        return this.scrollListener;
    }

    public final void setScrollListener(StatusCallback clx) {
        this.scrollListener = clx;
    }

    public final GalleryViewModel getVm() {
        GalleryViewModel galleryViewModel = this.vm;
        if (galleryViewModel != null) {
            return galleryViewModel;
        }
        // Throws UninitializedPropertyAccessException when vm is unset, so the throw null that
        // follows is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("vm");
        throw null;
    }
}
