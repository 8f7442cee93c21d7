// Stand-in for zhpan's BaseBannerAdapter (com.github.zhpan-ai:bannerviewpager, not served by any registry), written
// here on the tree's copy of the library's adapter (app.ui.adapter.LoopPagerAdapter), which the BannerViewPager
// stand-in pages through: bindData binds each page's item, getViewType gives a page's view type and getLayoutId its
// layout.
package com.zhpan.bannerview;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.ui.adapter.LoopPagerAdapter;
import app.ui.adapter.PagerViewHolder;

public abstract class BaseBannerAdapter<T> extends LoopPagerAdapter<T> {

    /** Binds the item at the real position (0..pageSize-1). */
    public abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    /** The view type of the page at the real position. */
    public int getViewType(int position) {
        return 0;
    }

    /** The items, in page order. */
    public List<T> getData() {
        return (List<T>) items;
    }

    @Override
    public final void bindItem(PagerViewHolder holder, T item, int realPos) {
        bindData((BaseViewHolder<T>) holder, item, realPos, items.size());
    }

    @Override
    public final int getItemType(int realPos) {
        return getViewType(realPos);
    }

    @Override
    public PagerViewHolder<T> createViewHolder(ViewGroup parent, View itemView) {
        return new BaseViewHolder<>(itemView);
    }
}
