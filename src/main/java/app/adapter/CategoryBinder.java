package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.main.holder.CategoryViewHolder;
import app.model.StyleCategory;
import app.store.StoreStyleBean;
import snap.ai.aiart.databinding.ItemMainCategoryBinding;
import com.chad.library.adapter.base.BaseMultiItemAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import snap.ai.alledor.fragment.MainStyleFragment;

public final class CategoryBinder implements BaseMultiItemAdapter.OnMultiItemAdapterListener {
    public final StyleListAdapter owner;

    public CategoryBinder(StyleListAdapter styleListAdapter) {
        this.owner = styleListAdapter;
    }

    @Override
    public final void onBind(RecyclerView.ViewHolder holder, int i, Object data) {
        CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
        StyleCategory item = (StyleCategory) data;
        Intrinsics.checkNotNullParameter(categoryHolder, "holder");
        MainStyleFragment fragment = this.owner.fragment;
        ItemMainCategoryBinding binding = categoryHolder.binding;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        if (item != null) {
            Iterable iterable = item.items;
            if (iterable != null) {
                int index = 0;
                for (Object element : iterable) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    StoreStyleBean storeStyleBean = (StoreStyleBean) element;
                    if (index == 0) {
                        binding.tv0.setText(storeStyleBean.getLocalizedTitle());
                        Context context = fragment.requireContext();
                        String iconUrl = storeStyleBean.categoryIconUrl;
                        Intrinsics.checkNotNullExpressionValue(iconUrl, "getCategoryIconURL(...)");
                        AppCompatImageView iv0 = binding.iv0;
                        Intrinsics.checkNotNullExpressionValue(iv0, "iv0");
                        LottieAnimationView ivPlaceholder0 = binding.ivPlaceholder0;
                        Intrinsics.checkNotNullExpressionValue(ivPlaceholder0, "ivPlaceholder0");
                        AppCompatImageView btnRetry0 = binding.btnRetry0;
                        Intrinsics.checkNotNullExpressionValue(btnRetry0, "btnRetry0");
                        CategoryViewHolder.loadImage(context, iconUrl, iv0, ivPlaceholder0, btnRetry0);
                    } else if (index == 1) {
                        binding.tv1.setText(storeStyleBean.getLocalizedTitle());
                        Context context = fragment.requireContext();
                        String iconUrl = storeStyleBean.categoryIconUrl;
                        Intrinsics.checkNotNullExpressionValue(iconUrl, "getCategoryIconURL(...)");
                        AppCompatImageView iv1 = binding.iv1;
                        Intrinsics.checkNotNullExpressionValue(iv1, "iv1");
                        LottieAnimationView ivPlaceholder1 = binding.ivPlaceholder1;
                        Intrinsics.checkNotNullExpressionValue(ivPlaceholder1, "ivPlaceholder1");
                        AppCompatImageView btnRetry1 = binding.btnRetry1;
                        Intrinsics.checkNotNullExpressionValue(btnRetry1, "btnRetry1");
                        CategoryViewHolder.loadImage(context, iconUrl, iv1, ivPlaceholder1, btnRetry1);
                    } else if (index == 2) {
                        binding.tv2.setText(storeStyleBean.getLocalizedTitle());
                        Context context = fragment.requireContext();
                        String iconUrl = storeStyleBean.categoryIconUrl;
                        Intrinsics.checkNotNullExpressionValue(iconUrl, "getCategoryIconURL(...)");
                        AppCompatImageView iv2 = binding.iv2;
                        Intrinsics.checkNotNullExpressionValue(iv2, "iv2");
                        LottieAnimationView ivPlaceholder2 = binding.ivPlaceholder2;
                        Intrinsics.checkNotNullExpressionValue(ivPlaceholder2, "ivPlaceholder2");
                        AppCompatImageView btnRetry2 = binding.btnRetry2;
                        Intrinsics.checkNotNullExpressionValue(btnRetry2, "btnRetry2");
                        CategoryViewHolder.loadImage(context, iconUrl, iv2, ivPlaceholder2, btnRetry2);
                    } else if (index == 3) {
                        binding.tv3.setText(storeStyleBean.getLocalizedTitle());
                        Context context = fragment.requireContext();
                        String iconUrl = storeStyleBean.categoryIconUrl;
                        Intrinsics.checkNotNullExpressionValue(iconUrl, "getCategoryIconURL(...)");
                        AppCompatImageView iv3 = binding.iv3;
                        Intrinsics.checkNotNullExpressionValue(iv3, "iv3");
                        LottieAnimationView ivPlaceholder3 = binding.ivPlaceholder3;
                        Intrinsics.checkNotNullExpressionValue(ivPlaceholder3, "ivPlaceholder3");
                        AppCompatImageView btnRetry3 = binding.btnRetry3;
                        Intrinsics.checkNotNullExpressionValue(btnRetry3, "btnRetry3");
                        CategoryViewHolder.loadImage(context, iconUrl, iv3, ivPlaceholder3, btnRetry3);
                    } else if (index == 4) {
                        binding.tv4.setText(storeStyleBean.getLocalizedTitle());
                        Context context = fragment.requireContext();
                        String iconUrl = storeStyleBean.categoryIconUrl;
                        Intrinsics.checkNotNullExpressionValue(iconUrl, "getCategoryIconURL(...)");
                        AppCompatImageView iv4 = binding.iv4;
                        Intrinsics.checkNotNullExpressionValue(iv4, "iv4");
                        LottieAnimationView ivPlaceholder4 = binding.ivPlaceholder4;
                        Intrinsics.checkNotNullExpressionValue(ivPlaceholder4, "ivPlaceholder4");
                        AppCompatImageView btnRetry4 = binding.btnRetry4;
                        Intrinsics.checkNotNullExpressionValue(btnRetry4, "btnRetry4");
                        CategoryViewHolder.loadImage(context, iconUrl, iv4, ivPlaceholder4, btnRetry4);
                    }
                    index = nextIndex;
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreate(Context context, ViewGroup viewGroup, int viewType) {
        ItemMainCategoryBinding inflate = ItemMainCategoryBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new CategoryViewHolder(inflate);
    }
}
