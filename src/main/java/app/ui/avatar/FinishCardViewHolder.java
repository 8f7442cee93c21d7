/*
 * View holder that keeps an ItemAvatarCardBinding and uses the binding's root as the item view.
 */
package app.ui.avatar;

import androidx.recyclerview.widget.RecyclerView;

import snap.ai.aiart.databinding.ItemAvatarCardBinding;

public final class FinishCardViewHolder extends RecyclerView.ViewHolder {
	public final ItemAvatarCardBinding binding;

	public FinishCardViewHolder(ItemAvatarCardBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}
}
