package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.StyleCategory;
import app.model.AvatarGroup;
import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.main.holder.StyleAdapter;
import app.main.holder.StyleCardClickListener;
import app.main.holder.StyleGridViewHolder;
import kotlin.jvm.internal.Intrinsics;
import snap.ai.aiart.databinding.ItemMainStyleGridBinding;

public final class StyleGridDelegate implements BaseMultiItemAdapter.OnMultiItemAdapterListener {
    public final StyleListAdapter2 owner;

    public StyleGridDelegate(StyleListAdapter2 owner) {
        this.owner = owner;
    }

    @Override
    public final RecyclerView.ViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
        ItemMainStyleGridBinding binding = ItemMainStyleGridBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        Fragment fragment = owner.fragment;
        return new StyleGridViewHolder(binding, fragment);
    }

    @Override
    public final void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
        StyleGridViewHolder viewHolder = (StyleGridViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        if (item instanceof AvatarGroup) {
            ArrayList items = ((AvatarGroup) item).items;
            StyleListAdapter2 adapter = this.owner;
            ResultCallback callback = adapter.callback;
            StyleCategory avatarModel = adapter.avatarModel;
            Intrinsics.checkNotNullParameter(avatarModel, "avatarModel");
            if (viewHolder.adapter == null) {
                StyleAdapter styleAdapter = new StyleAdapter(viewHolder.fragment);
                viewHolder.adapter = styleAdapter;
                viewHolder.binding.recyclerViewGrid.setAdapter(styleAdapter);
            }
            BaseQuickAdapter adapterToSubmit = viewHolder.adapter;
            if (adapterToSubmit != null) {
                adapterToSubmit.submitList(items);
            }
            BaseQuickAdapter adapterToListen = viewHolder.adapter;
            if (adapterToListen != null) {
                adapterToListen.setOnItemClickListener(new StyleCardClickListener(items, callback, avatarModel));
            }
            viewHolder.refreshPlayAnim();
        }
    }
}
