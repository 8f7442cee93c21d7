/*
 * Row holder for the main-screen portrait recommendation list; it keeps the item binding and an
 * adapter field that stays null until a caller assigns it.
 */
package app.main.holder;

import app.adapter.PortraitRecommendAdapter;

import androidx.recyclerview.widget.RecyclerView;

import snap.ai.aiart.databinding.ItemMainPortraitRecommendBinding;

public final class PortraitRecommendViewHolder extends RecyclerView.ViewHolder {
    public final ItemMainPortraitRecommendBinding binding;
    public PortraitRecommendAdapter adapter;

    public PortraitRecommendViewHolder(ItemMainPortraitRecommendBinding binding){
        super(binding.getRoot());
        this.binding = binding;
    }
}
