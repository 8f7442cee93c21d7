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
import snap.ai.alledor.databinding.ItemMainCategoryBinding;

public final class CategoryBinder implements i3.c_2.c_3 {
    public final StyleListAdapter owner;

    public CategoryBinder(StyleListAdapter styleListAdapter) {
        this.owner = styleListAdapter;
    }

    @Override
    public final void e(RecyclerView.ViewHolder holder, int i, Object data) {
        CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
        StyleCategory item = (StyleCategory) data;
        m9.k_2.e(categoryHolder, "holder");
        androidx.fragment.app.j_2 fragment = this.owner.fragment;
        ItemMainCategoryBinding binding = categoryHolder.binding;
        m9.k_2.e(fragment, "fragment");
        if (item != null) {
            Iterable iterable = item.items;
            if (iterable != null) {
                int index = 0;
                for (Object element : iterable) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        Y8.k_2.z();
                        throw null;
                    }
                    StoreStyleBean storeStyleBean = (StoreStyleBean) element;
                    if (index == 0) {
                        binding.tv0.setText(storeStyleBean.getLocalizedTitle());
                        Context context = fragment.a1();
                        String iconUrl = storeStyleBean.categoryIconUrl;
                        m9.k_2.d(iconUrl, "getCategoryIconURL(...)");
                        AppCompatImageView iv0 = binding.iv0;
                        m9.k_2.d(iv0, "iv0");
                        LottieAnimationView ivPlaceholder0 = binding.ivPlaceholder0;
                        m9.k_2.d(ivPlaceholder0, "ivPlaceholder0");
                        AppCompatImageView btnRetry0 = binding.btnRetry0;
                        m9.k_2.d(btnRetry0, "btnRetry0");
                        CategoryViewHolder.loadImage(context, iconUrl, iv0, ivPlaceholder0, btnRetry0);
                    } else if (index == 1) {
                        binding.tv1.setText(storeStyleBean.getLocalizedTitle());
                        Context context = fragment.a1();
                        String iconUrl = storeStyleBean.categoryIconUrl;
                        m9.k_2.d(iconUrl, "getCategoryIconURL(...)");
                        AppCompatImageView iv1 = binding.iv1;
                        m9.k_2.d(iv1, "iv1");
                        LottieAnimationView ivPlaceholder1 = binding.ivPlaceholder1;
                        m9.k_2.d(ivPlaceholder1, "ivPlaceholder1");
                        AppCompatImageView btnRetry1 = binding.btnRetry1;
                        m9.k_2.d(btnRetry1, "btnRetry1");
                        CategoryViewHolder.loadImage(context, iconUrl, iv1, ivPlaceholder1, btnRetry1);
                    } else if (index == 2) {
                        binding.tv2.setText(storeStyleBean.getLocalizedTitle());
                        Context context = fragment.a1();
                        String iconUrl = storeStyleBean.categoryIconUrl;
                        m9.k_2.d(iconUrl, "getCategoryIconURL(...)");
                        AppCompatImageView iv2 = binding.iv2;
                        m9.k_2.d(iv2, "iv2");
                        LottieAnimationView ivPlaceholder2 = binding.ivPlaceholder2;
                        m9.k_2.d(ivPlaceholder2, "ivPlaceholder2");
                        AppCompatImageView btnRetry2 = binding.btnRetry2;
                        m9.k_2.d(btnRetry2, "btnRetry2");
                        CategoryViewHolder.loadImage(context, iconUrl, iv2, ivPlaceholder2, btnRetry2);
                    } else if (index == 3) {
                        binding.tv3.setText(storeStyleBean.getLocalizedTitle());
                        Context context = fragment.a1();
                        String iconUrl = storeStyleBean.categoryIconUrl;
                        m9.k_2.d(iconUrl, "getCategoryIconURL(...)");
                        AppCompatImageView iv3 = binding.iv3;
                        m9.k_2.d(iv3, "iv3");
                        LottieAnimationView ivPlaceholder3 = binding.ivPlaceholder3;
                        m9.k_2.d(ivPlaceholder3, "ivPlaceholder3");
                        AppCompatImageView btnRetry3 = binding.btnRetry3;
                        m9.k_2.d(btnRetry3, "btnRetry3");
                        CategoryViewHolder.loadImage(context, iconUrl, iv3, ivPlaceholder3, btnRetry3);
                    } else if (index == 4) {
                        binding.tv4.setText(storeStyleBean.getLocalizedTitle());
                        Context context = fragment.a1();
                        String iconUrl = storeStyleBean.categoryIconUrl;
                        m9.k_2.d(iconUrl, "getCategoryIconURL(...)");
                        AppCompatImageView iv4 = binding.iv4;
                        m9.k_2.d(iv4, "iv4");
                        LottieAnimationView ivPlaceholder4 = binding.ivPlaceholder4;
                        m9.k_2.d(ivPlaceholder4, "ivPlaceholder4");
                        AppCompatImageView btnRetry4 = binding.btnRetry4;
                        m9.k_2.d(btnRetry4, "btnRetry4");
                        CategoryViewHolder.loadImage(context, iconUrl, iv4, ivPlaceholder4, btnRetry4);
                    }
                    index = nextIndex;
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder c(Context context, ViewGroup viewGroup) {
        ItemMainCategoryBinding inflate = ItemMainCategoryBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        m9.k_2.d(inflate, "inflate(...)");
        return new CategoryViewHolder(inflate);
    }
}
