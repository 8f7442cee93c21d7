/*
 * Adds no behaviour to RecyclerView; its three constructors mirror RecyclerView's, so it can be
 * created from code, from XML, or from XML with a default style attribute.
 */
package snap.ai.aiart.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of a page that sits inside a pager row of the home list (the new/hot pages, the
 * create screen's styles): a plain RecyclerView; its NestedScrollableHost parent settles which
 * of the two scrolls.
 */
public class ScrollRecyclerView extends RecyclerView {
    public ScrollRecyclerView(Context context) {
        super(context);
    }

    public ScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
