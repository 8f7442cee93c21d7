/*
 * Holds the binding of a finished task card; the holder only keeps the binding for callers to
 * fill.
 */
package viewholder;

import androidx.recyclerview.widget.RecyclerView;

import snap.ai.aiart.databinding.ItemVideoTaskCardBinding;

/**
 * 任务卡片视图 ViewHolder
 */
public final class VideoTaskViewHolder extends RecyclerView.ViewHolder {
    public final ItemVideoTaskCardBinding binding;
    public VideoTaskViewHolder(ItemVideoTaskCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
