package app.ui;

import androidx.recyclerview.widget.DiffUtil;

import app.model.StyleCategory;
import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<StyleCategory> {
    @Override
    public final boolean areContentsTheSame(StyleCategory styleCategory, StyleCategory styleCategory2) {
        StyleCategory oldItem = styleCategory;
        StyleCategory newItem = styleCategory2;
        Intrinsics.checkNotNullParameter(oldItem, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(newItem, StringDecoder.decode("", ""));
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areItemsTheSame(StyleCategory styleCategory, StyleCategory styleCategory2) {
        StyleCategory oldItem = styleCategory;
        StyleCategory newItem = styleCategory2;
        Intrinsics.checkNotNullParameter(oldItem, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(newItem, StringDecoder.decode("", ""));
        return oldItem.getId().equals(newItem.getId());
    }
}
