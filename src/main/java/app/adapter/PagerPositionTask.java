/*
 * Runnable that makes the first call to ProViewPagerAdapter.findRecyclerWithRetry for a pager
 * page, with attempt count 0. It carries the position, pager and callback. Follow-up attempts come
 * from tasks such as PagerAdvanceTask, which pass higher counts.
 */
package app.adapter;

import androidx.viewpager2.widget.ViewPager2;
import kotlin.jvm.functions.Function1;

public final class PagerPositionTask implements Runnable {
    public final Function1 callback;
    public final int position;
    public final ProViewPagerAdapter presenter;
    public final ViewPager2 pager;

    public PagerPositionTask(int i, ProViewPagerAdapter proViewPagerAdapter, ViewPager2 viewPager2, Function1 callback) {
        this.presenter = proViewPagerAdapter;
        this.position = i;
        this.pager = viewPager2;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // first lookup attempt
        ProViewPagerAdapter.findRecyclerWithRetry(this.position, 0, this.presenter, this.pager, this.callback);
    }
}
