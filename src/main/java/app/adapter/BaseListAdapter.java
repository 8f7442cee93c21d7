/*
 * Adds a plain listener field beside the library's own item listener. Every item tap reaches
 * onItemClick, which runs the library's handling first and then the field's listener.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** A list adapter whose item taps go to onItemClickListener, set as a field. */
public abstract class BaseListAdapter extends BaseQuickAdapter {
    public BaseQuickAdapter.OnItemClickListener onItemClickListener;

    /** The list library gives an item view its tap only when its own listener is set: the field's taps need it too. */
    @Override
    protected void bindViewClickListener(RecyclerView.ViewHolder holder, int viewType) {
        super.bindViewClickListener(holder, viewType);
        // When the library's listener is set, super has already wired the tap; a view holds only
        // one click listener, so setting another here would replace that one.
        if (getOnItemClickListener() == null) {
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                // A holder whose item was removed or not yet placed reports NO_POSITION, and its
                // tap is ignored.
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick(v, position);
                }
            });
        }
    }

    @Override
    protected void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        // When both listeners are set, the library's runs first and the field's runs second.
        if (onItemClickListener != null) {
            onItemClickListener.onClick(this, view, position);
        }
    }
}
