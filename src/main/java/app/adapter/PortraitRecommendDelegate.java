package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import snap.ai.aiart.databinding.ItemMainPortraitRecommendBinding;
import app.category.StyleCategory;
import app.click.ItemClickHandler;
import app.listadapter.BaseListAdapter;
import app.listadapter.ListAdapterBase;
import app.main.holder.PortraitRecommendViewHolder;
import app.ui.ChooserItemClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class PortraitRecommendDelegate implements BaseListAdapter.Delegate {

    public final MainListAdapter owner;

    public PortraitRecommendDelegate(MainListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent) {
        ItemMainPortraitRecommendBinding binding = ItemMainPortraitRecommendBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new PortraitRecommendViewHolder(binding);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        PortraitRecommendViewHolder vh = (PortraitRecommendViewHolder) holder;
        StyleCategory styleCategory = (StyleCategory) item;
        Intrinsics.checkNotNullParameter(vh, "holder");
        ChooserItemClickListener listener = this.owner.viewModel;
        ItemMainPortraitRecommendBinding binding = vh.binding;
        if (styleCategory == null) {
            return;
        }
        binding.tvListTitle.setText(styleCategory.getTitle());
        PortraitRecommendAdapter photoAdapter = new PortraitRecommendAdapter(0);
        vh.adapter = photoAdapter;
        binding.recyclerViewImageRecommend.setAdapter(photoAdapter);
        ListAdapterBase adapter = vh.adapter;
        if (adapter != null) {
            adapter.callback = new ItemClickHandler(styleCategory, listener);
        }
        if (adapter != null) {
            adapter.submitList(styleCategory.items);
        }
    }
}
