package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.model.StyleCategory;
import kotlin.jvm.internal.Intrinsics;

public final class StyleDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        StyleCategory oldItem = (StyleCategory) oldObject;
        StyleCategory newItem = (StyleCategory) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        StyleCategory oldItem = (StyleCategory) oldObject;
        StyleCategory newItem = (StyleCategory) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.getId().equals(newItem.getId());
    }
}
