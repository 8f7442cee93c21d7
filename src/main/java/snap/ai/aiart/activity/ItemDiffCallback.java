package snap.ai.aiart.activity;

import androidx.recyclerview.widget.DiffUtil;

import strings.StringDecoder;
import m9.Intrinsics;
import app.model.StyleCategory;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object o, Object o1) {
        StyleCategory styleCategory = (StyleCategory) o;
        StyleCategory styleCategory2 = (StyleCategory) o1;
        Intrinsics.e(styleCategory, StringDecoder.d("", ""));
        Intrinsics.e(styleCategory2, StringDecoder.d("", ""));
        return styleCategory.equals(styleCategory2);
    }

    @Override
    // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object o, Object o1) {
        StyleCategory styleCategory = (StyleCategory) o;
        StyleCategory styleCategory2 = (StyleCategory) o1;
        Intrinsics.e(styleCategory, StringDecoder.d("", ""));
        Intrinsics.e(styleCategory2, StringDecoder.d("", ""));
        return styleCategory.getId().equals(styleCategory2.getId());
    }
}
