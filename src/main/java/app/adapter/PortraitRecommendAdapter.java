package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.appdata.AppPaths;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.main.holder.PortraitViewHolder;
import kotlin.jvm.internal.Intrinsics;
import app.loader.BannerLoadListener;
import snap.ai.aiart.databinding.ItemPortraitRecommendBinding;
import app.store.StoreStyleBean;
import strings.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class PortraitRecommendAdapter extends BaseQuickAdapter {
    public PortraitRecommendAdapter(int i) {
        super();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, Object obj) {
        PortraitViewHolder portraitViewHolder = (PortraitViewHolder) viewHolder;
        StoreStyleBean storeStyleBean = (StoreStyleBean) obj;
        Intrinsics.checkNotNullParameter(portraitViewHolder, "holder");
        ItemPortraitRecommendBinding itemPortraitRecommendBinding = portraitViewHolder.binding;
        if (storeStyleBean == null) {
            return;
        }
        storeStyleBean.isSelected = false;
        AppPaths.INSTANCE.getClass();
        String baseUrl = AppPaths.imageBaseUrl;
        String thumbnailUrl = storeStyleBean.thumbnailUrl;
        String imageUrl = StringUtils.concat(baseUrl, thumbnailUrl);
        itemPortraitRecommendBinding.styleName.setText(storeStyleBean.getLocalizedTitle());
        View imageItem = itemPortraitRecommendBinding.imageItem;
        if (imageItem != null && imageItem.getVisibility() != 0) {
            imageItem.setVisibility(0);
        }
        View ivPlaceholder = itemPortraitRecommendBinding.ivPlaceholder;
        if (ivPlaceholder != null && ivPlaceholder.getVisibility() != 0) {
            ivPlaceholder.setVisibility(0);
        }
        Context context = getContext();
        RequestBuilder<Drawable> request = Glide.with(context).load(imageUrl).listener(new ImageRequestListener(storeStyleBean, 0));
        AppCompatImageView imageView = itemPortraitRecommendBinding.imageItem;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageItem");
        LottieAnimationView placeholderView = itemPortraitRecommendBinding.ivPlaceholder;
        Intrinsics.checkNotNullExpressionValue(placeholderView, "ivPlaceholder");
        AppCompatImageView retryView = itemPortraitRecommendBinding.btnRetry;
        Intrinsics.checkNotNullExpressionValue(retryView, "btnRetry");
        request.into(new BannerLoadListener(imageView, placeholderView, retryView, null, 24));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        ItemPortraitRecommendBinding inflate = ItemPortraitRecommendBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new PortraitViewHolder(inflate);
    }
}
