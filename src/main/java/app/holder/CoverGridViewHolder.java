/*
 * A QuickViewHolder that keeps per-cell state in public fields for the binder to fill.
 */
package app.holder;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;

import java.util.ArrayList;

/** A cell of the expression list: its sample pictures and the grid that shows them, made once per cell. */
public final class CoverGridViewHolder extends QuickViewHolder {
    public final ArrayList<Object> items = new ArrayList<>();
    /**
     * The constructor leaves layoutManager and adapter null until something assigns them.
     */
    public GridLayoutManager layoutManager;
    public BaseQuickAdapter adapter;

    public CoverGridViewHolder(View view) {
        super(view);
    }
}
