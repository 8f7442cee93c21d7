// Stand-in for zhpan's BannerViewPager (com.github.zhpan-ai:bannerviewpager, not served by any registry), written
// here: a ViewPager2 that pages through the adapter's items, loops them, turns pages on a timer (auto play), follows
// a Lifecycle, reports real page positions to the page-change callback and the indicator, and page clicks to the
// click listener. The adapter is the tree's copy of the library's adapter, app.ui.adapter.LoopPagerAdapter.
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.Collections;
import java.util.List;

import app.ui.adapter.BannerListenerPair;
import app.ui.adapter.LoopPagerAdapter;

public class BannerViewPager<T> extends RelativeLayout implements DefaultLifecycleObserver {
    /** Id of the inner ViewPager2 (the library's vp_main), which callers look up. */
    private static final int VIEW_PAGER_ID = 2131363492;

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loopTask = this::turnPage;
    private LoopPagerAdapter<T> adapter;
    /**
     * With no indicator set, none is shown here; the library adds its own default IndicatorView.
     */
    private IndicatorView indicatorView;
    private OnPageClickListener onPageClickListener;
    private ViewPager2.OnPageChangeCallback onPageChangeCallback;
    private boolean autoPlay = true;
    private boolean canLoop = true;
    private boolean looping;
    private int interval = 3000;
    private int scrollDuration = 500;
    private ValueAnimator pageTurn;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        viewPager.setId(VIEW_PAGER_ID);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeCallback != null) {
                    onPageChangeCallback.onPageScrolled(realPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int real = realPosition(position);
                if (indicatorView != null) {
                    indicatorView.onPageSelected(real);
                }
                if (onPageChangeCallback != null) {
                    onPageChangeCallback.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeCallback != null) {
                    onPageChangeCallback.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    public BannerViewPager<T> setAdapter(LoopPagerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public LoopPagerAdapter<T> getAdapter() {
        return adapter;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        onPageClickListener = listener;
        if (adapter != null) {
            adapter.listener = listener == null ? null : new BannerListenerPair(this, listener);
        }
        return this;
    }

    /** One callback, told real positions (0..size-1) rather than loop positions. */
    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        onPageChangeCallback = callback;
        return this;
    }

    /** Loops while the owner is resumed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        this.indicatorView = indicatorView;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    /** Time a page stays before the next, in ms. */
    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** Time a timed page turn takes, in ms. */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T> setOffScreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    /** Pages slide plainly, with no transformer. */
    public BannerViewPager<T> removeDefaultPageTransformer() {
        viewPager.setPageTransformer(null);
        return this;
    }

    /** Whether the user may swipe the pages. */
    public BannerViewPager<T> setUserInputEnabled(boolean enabled) {
        viewPager.setUserInputEnabled(enabled);
        return this;
    }

    /** Shows the items from the first; needs the adapter set. */
    public void create(List<? extends T> data) {
        if (adapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        adapter.loop = canLoop;
        setOnPageClickListener(onPageClickListener);
        adapter.setItems(data);
        viewPager.setAdapter(adapter);
        showFirstPage();
    }

    /** Replaces the items and shows the first again. */
    public void refreshData(List<? extends T> data) {
        if (adapter == null || data == null) {
            return;
        }
        adapter.setItems(data);
        showFirstPage();
    }

    public List<T> getData() {
        return adapter == null ? Collections.emptyList() : (List<T>) adapter.items;
    }

    /** The real index (0..size-1) of the page shown. */
    public int getCurrentItem() {
        return realPosition(viewPager.getCurrentItem());
    }

    /** Shows the item at that real index; in a loop, the nearest page holding it. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        endPageTurn();
        int current = viewPager.getCurrentItem();
        viewPager.setCurrentItem(isLooping() ? current + item - realPosition(current) : item, smoothScroll);
    }

    /** Turns a page every interval while auto play is on and there is more than one item. */
    public void startLoop() {
        if (!looping && autoPlay && size() > 1) {
            looping = true;
            handler.postDelayed(loopTask, interval);
        }
    }

    public void stopLoop() {
        handler.removeCallbacks(loopTask);
        looping = false;
    }

    /** Turns to the next page now, then goes on looping if auto play is on. */
    public void startLoopNow() {
        stopLoop();
        if (size() > 1) {
            looping = true;
            handler.post(loopTask);
        }
    }

    private void turnPage() {
        if (size() <= 1) {
            looping = false;
            return;
        }
        endPageTurn();
        int next = viewPager.getCurrentItem() + 1;
        if (next >= adapter.getItemCount()) {
            viewPager.setCurrentItem(isLooping() ? firstPage() : 0, false);
        } else {
            smoothTurnTo(next);
        }
        if (autoPlay) {
            handler.postDelayed(loopTask, interval);
        } else {
            looping = false;
        }
    }

    /** Moves one page on over scrollDuration ms by dragging the pager, as a finger would. */
    private void smoothTurnTo(int next) {
        int width = viewPager.getWidth();
        if (width <= 0 || !viewPager.beginFakeDrag()) {
            viewPager.setCurrentItem(next, width > 0);
            return;
        }
        pageTurn = ValueAnimator.ofInt(0, width);
        pageTurn.setDuration(scrollDuration);
        final int[] dragged = {0};
        pageTurn.addUpdateListener(a -> {
            int value = (int) a.getAnimatedValue();
            if (viewPager.isFakeDragging()) {
                viewPager.fakeDragBy(-(value - dragged[0]));
            }
            dragged[0] = value;
        });
        pageTurn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (viewPager.isFakeDragging()) {
                    viewPager.endFakeDrag();
                }
            }
        });
        pageTurn.start();
    }

    /** Ends a page turn under way: the pager takes no page while it is dragged. */
    private void endPageTurn() {
        if (pageTurn != null) {
            pageTurn.cancel();
            pageTurn = null;
        }
        if (viewPager.isFakeDragging()) {
            viewPager.endFakeDrag();
        }
    }

    private void showFirstPage() {
        endPageTurn();
        viewPager.setCurrentItem(isLooping() ? firstPage() : 0, false);
        if (indicatorView != null) {
            indicatorView.setPageSize(size());
            indicatorView.notifyDataChanged();
            indicatorView.onPageSelected(0);
        }
        stopLoop();
        startLoop();
    }

    private int size() {
        return adapter == null ? 0 : adapter.items.size();
    }

    private boolean isLooping() {
        return adapter != null && adapter.loop && size() > 1;
    }

    /** The loop page holding item 0 nearest the middle, so the pager can go both ways. */
    private int firstPage() {
        int middle = adapter.getItemCount() / 2;
        return middle - middle % size();
    }

    private int realPosition(int position) {
        int size = size();
        return size == 0 ? 0 : (isLooping() ? position % size : position);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finger on the banner holds the timer; lifting it starts the timer again.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        endPageTurn();
        super.onDetachedFromWindow();
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        startLoop();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        stopLoop();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        stopLoop();
    }
}
