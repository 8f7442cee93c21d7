/*
 * Immutable pair of a banner pager and its page-click listener; LoopPagerAdapter stores it, and
 * its click handlers unpack it to report clicks.
 */
package app.ui.adapter;

import com.zhpan.bannerview.BannerViewPager;

public final class BannerListenerPair {
    public final BannerViewPager pager;
    public final BannerViewPager.OnPageClickListener listener;

    public BannerListenerPair(BannerViewPager pager, BannerViewPager.OnPageClickListener listener) {
        this.pager = pager;
        this.listener = listener;
    }
}
