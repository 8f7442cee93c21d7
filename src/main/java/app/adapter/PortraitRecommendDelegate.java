package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import snap.ai.aiart.databinding.ItemMainPortraitRecommendBinding;
import app.model.StyleCategory;
import app.click.ItemClickHandler;
import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.main.holder.PortraitRecommendViewHolder;
import app.ui.ChooserItemClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class PortraitRecommendDelegate implements BaseMultiItemAdapter.OnMultiItemAdapterListener {

    public final MainListAdapter owner;

    public PortraitRecommendDelegate(MainListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
        ItemMainPortraitRecommendBinding binding = ItemMainPortraitRecommendBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new PortraitRecommendViewHolder(binding);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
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
        BaseQuickAdapter adapter = vh.adapter;
        if (adapter != null) {
            adapter.setOnItemClickListener(new ItemClickHandler(styleCategory, listener));
        }
        if (adapter != null) {
            // The store loader keeps a recommendation row's pictures (kind 6) in styles; items holds banners.
            adapter.submitList(styleCategory.styles);
        }
    }
}
