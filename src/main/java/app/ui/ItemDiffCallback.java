package app.ui;

import androidx.recyclerview.widget.DiffUtil;

import app.model.StyleCategory;
import strings.StringDecoder;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<StyleCategory> {
    @Override
    public final boolean areContentsTheSame(StyleCategory styleCategory, StyleCategory styleCategory2) {
        StyleCategory oldItem = styleCategory;
        StyleCategory newItem = styleCategory2;
        m9.k_2.e(oldItem, StringDecoder.decode("", ""));
        m9.k_2.e(newItem, StringDecoder.decode("", ""));
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areItemsTheSame(StyleCategory styleCategory, StyleCategory styleCategory2) {
        StyleCategory oldItem = styleCategory;
        StyleCategory newItem = styleCategory2;
        m9.k_2.e(oldItem, StringDecoder.decode("", ""));
        m9.k_2.e(newItem, StringDecoder.decode("", ""));
        return oldItem.getId().equals(newItem.getId());
    }
}
