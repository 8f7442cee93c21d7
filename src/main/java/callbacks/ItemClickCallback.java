/*
 * Acts only for kind 4 and casts the target to the style picker fragment. The selection is
 * StoreCache.observers, an insertion-ordered set that other code shares. That set decides which
 * cells redraw and which count the continue button gets. The cap of five is kept by refusing an
 * add when the set already holds five.
 */
package callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.LinkedHashSet;

import app.alledor.store.StoreCache;
import app.store.AvatarStyleBean;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import snap.ai.aiart.fragment.SelectStyleFragment;
import strings.StringDecoder;

/**
 * The item taps of a list, told apart by kind. Kind 4: a style tapped on the avatar styles page
 * (as MultiplexCallback's style case): a selected one is dropped, another is added while fewer than
 * five are selected; the cells that change are redrawn and continue follows the count.
 */
public final class ItemClickCallback implements BaseQuickAdapter.OnItemClickListener {
    public final Object target;
    public final int kind;

    public ItemClickCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(BaseQuickAdapter adapter, View view, int i) {
        // Every other kind returns at once and does nothing.
        if (this.kind != 4) {
            return;
        }
        SelectStyleFragment selectStyleFragment = (SelectStyleFragment) this.target;
        BaseQuickAdapter styleAdapter = selectStyleFragment.styleAdapter;
        // An unset styleAdapter is a lateinit property read too early, so Kotlin's
        // uninitialized-property exception is thrown.
        if (styleAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        AvatarStyleBean avatarStyleBean = (AvatarStyleBean) styleAdapter.getItem(i);
        // A position with no item ends the tap with no change.
        if (avatarStyleBean == null) {
            return;
        }
        LinkedHashSet linkedHashSet = StoreCache.observers;
        // A tap on a selected style removes it. If the set holds more than five, a selected style
        // is neither removed nor added.
        if (linkedHashSet.contains(avatarStyleBean) && linkedHashSet.size() <= 5) {
            // This is the style's index in the set's insertion order, read before the removal. For
            // example, with A, B and C selected, tapping B gives 1.
            int removedIndex = CollectionsKt.indexOf(linkedHashSet, avatarStyleBean);
            linkedHashSet.remove(avatarStyleBean);
            styleAdapter.notifyItemChanged(removedIndex, StringDecoder.decode("", ""));
            // After a removal, every cell is redrawn with the same payload, so all cells show the
            // new set.
            int itemCount = styleAdapter.getItemCount();
            for (int position = 0; position < itemCount; position++) {
                styleAdapter.notifyItemChanged(position, StringDecoder.decode("", ""));
            }
        } else if (linkedHashSet.size() < 5) {
            linkedHashSet.add(avatarStyleBean);
            styleAdapter.notifyItemChanged(i, StringDecoder.decode("", ""));
            // Reaching five redraws each unselected cell without a payload. For example, five
            // picked out of 20 items redraws the other 15.
            if (linkedHashSet.size() == 5) {
                int itemCount2 = styleAdapter.getItemCount();
                for (int position = 0; position < itemCount2; position++) {
                    if (!CollectionsKt.contains(StoreCache.observers, styleAdapter.getItem(position))) {
                        ((RecyclerView.Adapter) styleAdapter).notifyItemChanged(position);
                    }
                }
            }
        }
        // Runs after every tap that found an item and passes the set's current size, whether or
        // not the set changed.
        selectStyleFragment.updateContinueButton(StoreCache.observers.size());
    }
}
