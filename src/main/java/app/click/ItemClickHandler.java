/*
 * Forwards a tap on an item of a recommendation row to the chooser, together with the category
 * stored in this handler, so every item tapped through one handler reports that same category.
 */
package app.click;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.model.StyleCategory;
import app.ui.ChooserItemClickListener;

/**
 * A tap on one picture of a Portrait tab recommendation row: hands the tapped style and its row's
 * category to the tab's chooser (which opens that group's style list).
 */
public final class ItemClickHandler implements BaseQuickAdapter.OnItemClickListener {
    public final StyleCategory category;
    public final ChooserItemClickListener listener;

    public ItemClickHandler(StyleCategory category, ChooserItemClickListener listener) {
        this.category = category;
        this.listener = listener;
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        // A position with no item, or a missing listener, makes the tap do nothing.
        if (item != null && this.listener != null) {
            this.listener.onResult(item, this.category);
        }
    }
}
