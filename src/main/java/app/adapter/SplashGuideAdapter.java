package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;
import java.util.Set;

import app.appdata.AppPaths;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import app.media2.Logger;
import snap.ai.aiart.databinding.ItemSplashGuideSelectBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import promotion.config.SplashGuideModel;
import app.store.LocalizedText;
import strings.StringUtils;
import kotlin.text.StringsKt;
import app.utils.AppUtils;
import app.utils.AppUtils2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class SplashGuideAdapter extends BaseQuickAdapter {

    public Set<String> iconAssets;

    public SplashGuideAdapter(int i) {
        super();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, Object data) {
        SplashViewHolder splashViewHolder = (SplashViewHolder) holder;
        SplashGuideModel item = (SplashGuideModel) data;
        Intrinsics.checkNotNullParameter(splashViewHolder, "holder");
        ItemSplashGuideSelectBinding itemSplashGuideSelectBinding = splashViewHolder.binding;
        if (item == null) {
            return;
        }
        Map titleMap = item.titleMap;
        if (item.isPlaceholder) {
            View ivPlaceholder = itemSplashGuideSelectBinding.ivPlaceholder;
            if (ivPlaceholder != null && ivPlaceholder.getVisibility() != 0) {
                ivPlaceholder.setVisibility(0);
                return;
            }
            return;
        }
        View ivPlaceholder = itemSplashGuideSelectBinding.ivPlaceholder;
        if (ivPlaceholder != null && ivPlaceholder.getVisibility() != 8) {
            ivPlaceholder.setVisibility(8);
        }
        itemSplashGuideSelectBinding.tvTitle.setText(app.utils.LocalizedText.getLocalizedText(titleMap));

        AppUtils appUtils = AppUtils.INSTANCE;
        String languageCode = AppUtils.getLanguageCode(AppUtils2.getContext());
        String description = "";
        if (titleMap != null) {
            // Falls back to English, then to the first available translation
            LocalizedText localizedText = (LocalizedText) titleMap.get(languageCode);
            if (localizedText == null || TextUtils.isEmpty(localizedText.description)) {
                localizedText = (LocalizedText) titleMap.get("en");
                if (localizedText == null && !titleMap.isEmpty()) {
                    localizedText = (LocalizedText) ((Map.Entry) titleMap.entrySet().iterator().next()).getValue();
                }
            }
            String text = localizedText != null ? localizedText.description : null;
            description = text != null ? text : "";
        }
        if (description.length() > 0) {
            View tvTopContent = itemSplashGuideSelectBinding.tvTopContent;
            if (tvTopContent != null && tvTopContent.getVisibility() != 0) {
                tvTopContent.setVisibility(0);
            }
            TextView textView = itemSplashGuideSelectBinding.tvTopContent;
            String topLanguageCode = AppUtils.getLanguageCode(AppUtils2.getContext());
            String topContent = "";
            if (titleMap != null) {
                LocalizedText topText = (LocalizedText) titleMap.get(topLanguageCode);
                if (topText == null || TextUtils.isEmpty(topText.description)) {
                    topText = (LocalizedText) titleMap.get("en");
                    if (topText == null && !titleMap.isEmpty()) {
                        topText = (LocalizedText) ((Map.Entry) titleMap.entrySet().iterator().next()).getValue();
                    }
                }
                String foundText = topText != null ? topText.description : null;
                if (foundText != null) {
                    topContent = foundText;
                }
            }
            textView.setText(topContent);
        } else {
            View tvTopContent = itemSplashGuideSelectBinding.tvTopContent;
            if (tvTopContent != null && tvTopContent.getVisibility() != 8) {
                tvTopContent.setVisibility(8);
            }
        }
        RoundedImageView ivImage = itemSplashGuideSelectBinding.ivImage;
        Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
        String imageUrl = item.imageUrl;
        String imageAsset = item.imageResName;
        if (imageAsset.length() > 0) {
            Set set = EmptySet.INSTANCE;
            if (this.iconAssets == null) {
                try {
                    String[] assetFiles = getContext().getAssets().list("splash/icon");
                    if (assetFiles != null) {
                        set = ArraysKt.toSet(assetFiles);
                    }
                } catch (Exception e) {
                    Logger.logAt(3, "SplashGuideAdapter", "Failed to list assets: " + e.getMessage());
                }
                this.iconAssets = set;
            }

            if (!StringsKt.contains(imageAsset, '.', false)) {
                imageAsset = imageAsset + ".webp";
            }
            Set<String> assets = this.iconAssets;
            Intrinsics.checkNotNull(assets);
            String assetPath = assets.contains(imageAsset) ? StringUtils.join("splash/icon/", imageAsset) : null;
            if (assetPath != null) {
                Context context = getContext();
                Context iconContext = context;
                Glide.with(iconContext).load("file:///android_asset/".concat(assetPath)).into(ivImage);
            }
        } else if (imageUrl.length() > 0) {
            Context context = getContext();
            Context urlContext = context;
            RequestManager requestManager = Glide.with(urlContext);
            AppPaths.INSTANCE.getClass();
            requestManager.load(AppPaths.imageBaseUrl + imageUrl).into(ivImage);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new SplashViewHolder(viewGroup);
    }

    public static final class SplashViewHolder extends RecyclerView.ViewHolder {
        public final ItemSplashGuideSelectBinding binding;

        public SplashViewHolder(ViewGroup viewGroup) {
            this(inflateBinding(viewGroup));
        }

        private SplashViewHolder(ItemSplashGuideSelectBinding itemSplashGuideSelectBinding) {
            super(itemSplashGuideSelectBinding.getRoot());
            this.binding = itemSplashGuideSelectBinding;
        }

        private static ItemSplashGuideSelectBinding inflateBinding(ViewGroup viewGroup) {
            ItemSplashGuideSelectBinding inflate = ItemSplashGuideSelectBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkNotNullParameter(inflate, "vb");
            return inflate;
        }
    }
}
