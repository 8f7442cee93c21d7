package snap.ai.aiart.activity;

import androidx.recyclerview.widget.DiffUtil;

import B9.y_2;
import m9.Intrinsics;
import za.StyleCategory;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object o, Object o1) {
        StyleCategory styleCategory = (StyleCategory) o;
        StyleCategory styleCategory2 = (StyleCategory) o1;
        Intrinsics.e(styleCategory, y_2.d("", ""));
        Intrinsics.e(styleCategory2, y_2.d("", ""));
        return styleCategory.equals(styleCategory2);
    }

    @Override
    // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object o, Object o1) {
        StyleCategory styleCategory = (StyleCategory) o;
        StyleCategory styleCategory2 = (StyleCategory) o1;
        Intrinsics.e(styleCategory, y_2.d("", ""));
        Intrinsics.e(styleCategory2, y_2.d("", ""));
        return styleCategory.getId().equals(styleCategory2.getId());
    }
}
