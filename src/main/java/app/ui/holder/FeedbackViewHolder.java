/*
 * RecyclerView holder that keeps an ItemPhotoFeedbackBinding and uses the binding's root view as
 * its item view.
 */
package app.ui.holder;

import androidx.recyclerview.widget.RecyclerView;

import snap.ai.aiart.databinding.ItemPhotoFeedbackBinding;

public final class FeedbackViewHolder extends RecyclerView.ViewHolder {
    public final ItemPhotoFeedbackBinding binding;

    public FeedbackViewHolder(ItemPhotoFeedbackBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
