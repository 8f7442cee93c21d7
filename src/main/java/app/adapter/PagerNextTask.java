/*
 * Runnable that schedules the next attempt of ProViewPagerAdapter.findRecyclerWithRetry for one
 * pager page. It holds the position, pager, callback and previous attempt count, and forwards the
 * incremented count, so the retry helper always sees how many tries came before.
 */
package app.adapter;

import androidx.viewpager2.widget.ViewPager2;
import kotlin.jvm.functions.Function1;

public final class PagerNextTask implements Runnable {
    public final int index;
    public final Function1 callback;
    public final int position;
    public final ProViewPagerAdapter presenter;
    public final ViewPager2 pager;

    public PagerNextTask(int index, int position, ProViewPagerAdapter proViewPagerAdapter, ViewPager2 viewPager2, Function1 callback) {
        this.index = index;
        this.presenter = proViewPagerAdapter;
        this.position = position;
        this.pager = viewPager2;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // retry the lookup with the next attempt count
        int i = this.index + 1;
        ProViewPagerAdapter.findRecyclerWithRetry(this.position, i, this.presenter, this.pager, this.callback);
    }
}
