package app.ui.adapter;

import com.zhpan.bannerview.BannerViewPager;

/**
 * Pairs a banner pager with the page click listener its adapter forwards to.
 */
public final class BannerListenerPair {
    public final BannerViewPager pager;
    public final BannerViewPager.b_2 listener;

    public BannerListenerPair(BannerViewPager pager, BannerViewPager.b_2 listener) {
        this.pager = pager;
        this.listener = listener;
    }
}
