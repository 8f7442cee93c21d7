/*
 * Creates and binds the grid rows of a multi-type style list. Each row is a holder with its own
 * nested RecyclerView, and binding an AvatarGroup row feeds that group's items into a nested
 * adapter. The fragment given to each holder and the click configuration both come from the shared
 * StyleAdapter, so its fragment, styleConfig and avatarModel must be set before rows are created
 * or bound.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.AvatarGroup;
import app.model.StyleCategory;
import app.main.holder.GridStyleViewHolder;
import app.main.holder.StyleClickListener2;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import snap.ai.aiart.databinding.ItemMainStyleGridBinding;

public final class GridItemBinder implements BaseMultiItemAdapter.OnMultiItemAdapterListener {
    public final StyleAdapter adapter;
    public GridItemBinder(StyleAdapter styleAdapter) {
        this.adapter = styleAdapter;
    }

    @Override
    public final RecyclerView.ViewHolder onCreate(Context context, ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToParent is false because RecyclerView adds the holder's view itself.
        ItemMainStyleGridBinding binding = ItemMainStyleGridBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new GridStyleViewHolder(binding, this.adapter.fragment);
    }

    @Override
    public final void onBind(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        GridStyleViewHolder gridStyleViewHolder = (GridStyleViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(gridStyleViewHolder, "holder");
        // Items that aren't an AvatarGroup leave the holder as it was.
        if (item instanceof AvatarGroup) {
            ArrayList items = ((AvatarGroup) item).items;
            StyleAdapter styleAdapter = this.adapter;
            ResultCallback resultCallback = styleAdapter.styleConfig;
            StyleCategory styleCategory = styleAdapter.avatarModel;
            Intrinsics.checkNotNullParameter(styleCategory, "avatarModel");
            // The nested adapter is made once per holder and kept across rebinding, so a recycled
            // row only gets a new list, not a new adapter.
            if (gridStyleViewHolder.adapter == null) {
                MainStyleAdapter2 avatarListAdapter = new MainStyleAdapter2(gridStyleViewHolder.fragment);
                gridStyleViewHolder.adapter = avatarListAdapter;
                gridStyleViewHolder.binding.recyclerViewGrid.setAdapter(avatarListAdapter);
            }
            BaseQuickAdapter listAdapterBase = gridStyleViewHolder.adapter;
            if (listAdapterBase != null) {
                listAdapterBase.submitList(items);
            }
            BaseQuickAdapter listAdapterBase2 = gridStyleViewHolder.adapter;
            if (listAdapterBase2 != null) {
                // The click listener is replaced on every bind so it refers to this group's items
                // and the current config, not to those of an earlier row.
                listAdapterBase2.setOnItemClickListener(new StyleClickListener2(items, resultCallback, styleCategory));
            }
            gridStyleViewHolder.updateVisibleAnimations();
        }
    }
}
