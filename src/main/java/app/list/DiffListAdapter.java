/*
 * A base adapter that adds a few list-screen helpers to BRVAH's differ adapter. Subclasses supply
 * the item callback that decides which items are the same and whether their content changed.
 */
package app.list;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseDifferAdapter;

import java.util.List;

/**
 * A list adapter whose lists go through a differ (BRVAH's BaseDifferAdapter), with the empty view a
 * list screen turns on once it knows its list is empty.
 */
public abstract class DiffListAdapter<T> extends BaseDifferAdapter<T, RecyclerView.ViewHolder> {
    /** The differ new lists are submitted through: submitList(list, commitCallback) of this adapter. */
    public final DiffListAdapter<T> differ = this;

    protected DiffListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        // The callback goes to the differ, which compares the old and new lists on each submit.
        super(diffCallback);
    }

    /** Whether the empty view may show (for an empty list). */
    public final void setUseEmpty(boolean useEmpty) {
        // This method and setEmptyState set the same flag, so whichever is called last decides.
        setEmptyViewEnable(useEmpty);
    }

    /** The list is (or is no longer) empty: the empty view shows only for an empty list. */
    public final void setEmptyState(boolean isEmpty) {
        setEmptyViewEnable(isEmpty);
    }

    /** The list shown now. */
    public final List<T> getCurrentList() {
        // Returns the item list as BaseDifferAdapter holds it.
        return getItems();
    }
}
