/*
 * View holder that caches child views by id, so repeated lookups while rebinding skip
 * findViewById.
 */
package app.ui.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PagerViewHolder<T> extends RecyclerView.ViewHolder {
    public final SparseArray<View> views;

    public PagerViewHolder(View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }

    /**
     * The cast to V is unchecked, so the caller's type must match the view. An id that is not
     * found is stored as null, which reads as absent, so the next call searches again.
     */
    public final <V extends View> V findView(int viewId) {
        SparseArray<View> sparseArray = views;
        View view = sparseArray.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            sparseArray.put(viewId, view);
        }
        return (V) view;
    }
}
