/*
 * Tells DiffUtil how to match EffectItem entries: the same item means the same key and the same
 * start time of the first result, and the same contents means equals(). beginString builds the
 * opening of a data-class style text.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.effect.EffectItem;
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
        // Keys are compared null-safely, and the start time of each item's first result must also
        // match.
        return Intrinsics.areEqual(oldItem.key, newItem.key) && oldItem.results.get(0).getStartTime() == newItem.results.get(0).getStartTime();
    }

    /** Starts a data-class style text: prefix, the first value, then the next field's label. */
    public static StringBuilder beginString(int value, String prefix, String next) {
        // Example: beginString(3, "Item(id=", ", name=") yields "Item(id=3, name=".
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(next);
        return sb;
    }
}
