/*
 * DiffUtil callback for StyleCategory lists: two entries are the same item when their ids match,
 * and have the same content when both their items and their titles match.
 */
package app.ui;

import androidx.recyclerview.widget.DiffUtil;

import app.model.StyleCategory;

/** Tells the Library tab's pages apart: one page per category, changed when its items change. */
public final class CategoryDiffCallback extends DiffUtil.ItemCallback<StyleCategory> {
    @Override
    public boolean areItemsTheSame(StyleCategory oldItem, StyleCategory newItem) {
        // The reference check skips the id comparison; ids must not be null, or equals throws.
        return oldItem == newItem || oldItem.getId().equals(newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(StyleCategory oldItem, StyleCategory newItem) {
        // Relies on the items' own equals, so a list with equal entries counts as unchanged.
        return oldItem.items.equals(newItem.items) && oldItem.getTitle().equals(newItem.getTitle());
    }
}
