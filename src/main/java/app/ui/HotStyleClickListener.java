/*
 * Handles a tap on a card of a new/hot page. It passes the tapped StoreStyleBean and the page's
 * category to the fragment's dataSource callback.
 */
package app.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.ResultCallback;
import app.model.StyleCategory;
import app.store.StoreStyleBean;
import kotlin.jvm.internal.Ref;

/**
 * A tap on a card of a new/hot page: once the card's image has loaded, its style goes to the page's
 * style handler together with the page's category.
 */
public final class HotStyleClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final NewHotPageFragment fragment;
    /**
     * A shared Ref holder, so a category filled in after this listener was built is still seen
     * here.
     */
    public final Ref.ObjectRef group;

    public HotStyleClickListener(NewHotPageFragment fragment, Ref.ObjectRef group) {
        this.fragment = fragment;
        this.group = group;
    }

    @Override
    public final void onClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        ResultCallback callback = fragment.dataSource;
        // The click ends with no effect for a non-style item, a missing callback, or a category
        // that is not set yet.
        if (!(item instanceof StoreStyleBean) || callback == null || group.element == null) {
            return;
        }
        // loadedImages maps a position to its load flag; a missing entry counts as not loaded, so
        // a tap before the image shows does nothing.
        if (Boolean.TRUE.equals(fragment.loadedImages.get(position))) {
            callback.onResult(item, (StyleCategory) group.element);
        }
    }
}
