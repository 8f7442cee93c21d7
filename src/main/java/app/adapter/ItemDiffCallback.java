package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.model.EffectItem;
import kotlin.jvm.internal.Intrinsics;

// 列表项差异回调（优化局部刷新）
public final class ItemDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object obj1, Object obj2) {
        EffectItem oldItem = (EffectItem) obj1;
        EffectItem newItem = (EffectItem) obj2;
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object obj1, Object obj2) {
        EffectItem oldItem = (EffectItem) obj1;
        EffectItem newItem = (EffectItem) obj2;
        // Assumes both items have at least one entry in items; an empty list throws here.
        return Intrinsics.areEqual(oldItem.id, newItem.id) && oldItem.items.get(0).getStartTime() == newItem.items.get(0).getStartTime();
    }
}
