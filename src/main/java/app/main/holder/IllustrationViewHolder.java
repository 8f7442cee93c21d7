/*
 * RecyclerView holder that keeps the illustration item binding so listeners can reach its views,
 * such as iconMark.
 */
package app.main.holder;

import androidx.recyclerview.widget.RecyclerView;

import snap.ai.aiart.databinding.ItemIllustrationBinding;

public final class IllustrationViewHolder extends RecyclerView.ViewHolder {
    public final ItemIllustrationBinding binding;

    public IllustrationViewHolder(ItemIllustrationBinding _binding) {
        super(_binding.getRoot());
        binding = _binding;
    }
}
