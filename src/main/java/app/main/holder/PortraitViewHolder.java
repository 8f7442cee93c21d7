/*
 * RecyclerView holder that keeps the portrait recommendation item binding and passes its root view
 * to the base holder.
 */
package app.main.holder;

import androidx.recyclerview.widget.RecyclerView;

import snap.ai.aiart.databinding.ItemPortraitRecommendBinding;

public final class PortraitViewHolder extends RecyclerView.ViewHolder {
    public final ItemPortraitRecommendBinding binding;

    public PortraitViewHolder(ItemPortraitRecommendBinding _binding) {
        super(_binding.getRoot());
        binding = _binding;
    }
}
