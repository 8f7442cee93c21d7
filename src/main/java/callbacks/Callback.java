/*
 * The adapter asks for the view type of each position. The checks run in order: first the
 * position, then the banner test, then the recommendations test, and every other category becomes
 * a style row.
 */
package callbacks;

import java.util.List;

import com.chad.library.adapter.base.BaseMultiItemAdapter;

import app.model.StyleCategory;

/**
 * The view type of each row of the Portrait tab (kind 6): 0 the banner header (category kind 4, or
 * a banner placeholder), 1 the recommendations (kind 6), 2 a row of styles (kind 5, or a style
 * placeholder), 3 the footer, which the empty category closing the list stands for.
 */
public final class Callback implements BaseMultiItemAdapter.OnItemViewTypeListener<StyleCategory> {
    public final int kind;

    public Callback(int kind) {
        this.kind = kind;
    }

    @Override
    public int onItemViewType(int position, List<? extends StyleCategory> list) {
        // The last item is always the footer, whatever category it holds.
        if (position == list.size() - 1) {
            return 3;
        }
        StyleCategory category = list.get(position);
        // Either field at 4 makes a banner, so a category with type 6 and layoutType 4 is a
        // banner, not the recommendations row.
        if (category.layoutType == 4 || category.type == 4) {
            return 0;
        }
        if (category.type == 6) {
            return 1;
        }
        return 2;
    }
}
