package snap.ai.aiart.activity;

import androidx.recyclerview.widget.DiffUtil;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import app.model.StyleCategory;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object o, Object o1) {
        StyleCategory styleCategory = (StyleCategory) o;
        StyleCategory styleCategory2 = (StyleCategory) o1;
        Intrinsics.checkNotNullParameter(styleCategory, StringDecoder.d("", ""));
        Intrinsics.checkNotNullParameter(styleCategory2, StringDecoder.d("", ""));
        return styleCategory.equals(styleCategory2);
    }

    @Override
    // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object o, Object o1) {
        StyleCategory styleCategory = (StyleCategory) o;
        StyleCategory styleCategory2 = (StyleCategory) o1;
        Intrinsics.checkNotNullParameter(styleCategory, StringDecoder.d("", ""));
        Intrinsics.checkNotNullParameter(styleCategory2, StringDecoder.d("", ""));
        return styleCategory.getId().equals(styleCategory2.getId());
    }
}
