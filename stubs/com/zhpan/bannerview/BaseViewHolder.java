// Stand-in for zhpan's BaseViewHolder (com.github.zhpan-ai:bannerviewpager, not served by any registry): the holder
// of a banner page, on the tree's copy of the library's holder (app.ui.adapter.PagerViewHolder), which caches the
// views it finds.
package com.zhpan.bannerview;

import android.view.View;

import app.ui.adapter.PagerViewHolder;

public class BaseViewHolder<T> extends PagerViewHolder<T> {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public <V extends View> V findViewById(int viewId) {
        return findView(viewId);
    }
}
