/*
 * RecyclerView holder that keeps an ItemSavePhotoBinding and uses the binding's root view as its
 * item view.
 */
package app.ui.holder;

import androidx.recyclerview.widget.RecyclerView;

import snap.ai.aiart.databinding.ItemSavePhotoBinding;

public final class SavePhotoHolder extends RecyclerView.ViewHolder {
    public final ItemSavePhotoBinding binding;

    public SavePhotoHolder(ItemSavePhotoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
