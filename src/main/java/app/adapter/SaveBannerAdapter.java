/*
 * Binds store styles into banner pages. Each page gets a new or pro badge based on a stored
 * '+'-separated list of style types, and a title when it is one of three special style types. Its
 * media is a Lottie animation when the style has a zip URL, otherwise a static cover loaded by
 * Glide behind a Lottie placeholder. Both media URLs are built from AppPaths.baseUrl, with the
 * '_small' suffix removed for small-sized styles.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.alledor.store.LottiePlaceholderTarget;
import app.appdata.AppDataStore;
import app.appdata.AppPaths;
import app.store.StoreStyleBean;
import app.utils.AppUtils2;
import app.utils.ViewUtils;

import snap.ai.aiart.databinding.ItemSaveBannerBinding;
import com.bumptech.glide.util.Executors;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SaveBannerAdapter extends BaseBannerAdapter<StoreStyleBean> {

    /**
     * Removes every "_small" from the URL only when sizeType is exactly "small". For example,
     * "a/b_small.zip" with "small" becomes "a/b.zip", and any other sizeType returns the URL
     * unchanged.
     */
    public static String stripSmallSuffix(String url, String sizeType) {
        if (Intrinsics.areEqual(sizeType, "small") && StringsKt.contains(url, "_small", false)) {
            return StringsKt.replace(url, "_small", "", false);
        }
        return url;
    }

    @Override
    public final int getLayoutId(int i) {
        return 2131558657;
    }


    /**
     * Holds the view binding so bindData reaches the banner views without repeated lookups;
     * createViewHolder sets it right after construction.
     */
    public final class BannerViewHolder extends BaseViewHolder<StoreStyleBean> {
        public ItemSaveBannerBinding binding;

        public BannerViewHolder(View view) {
            super(view);
        }
    }


    @Override
    public final BaseViewHolder createViewHolder(ViewGroup viewGroup, View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        // The binding is created once per holder here; BannerViewHolder.binding stays null until
        // the lines below assign it.
        ItemSaveBannerBinding bind = ItemSaveBannerBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");

        CardView root = bind.getRoot();
        BannerViewHolder bannerViewHolder = new BannerViewHolder(root);
        bannerViewHolder.binding = bind;
        return bannerViewHolder;
    }

    @Override
    public final void bindData(BaseViewHolder holder, StoreStyleBean item, int position, int pageSize) {
        StoreStyleBean storeStyle = (StoreStyleBean) item;
        if (holder == null || storeStyle == null) return;

        String collectionIconUrl = storeStyle.collectionIconUrl;
        String collectionZipUrl = storeStyle.collectionZipUrl;

        // Only holders built by createViewHolder carry a binding, so any other holder is skipped.
        if (!(holder instanceof BannerViewHolder)) return;
        BannerViewHolder bannerHolder = (BannerViewHolder) holder;

        AppDataStore appDataStore = AppDataStore.INSTANCE;
        // Reads a '+'-joined list of style types. For example, "2000+5001" splits into "2000" and
        // "5001", and the style matches when its styleType as text equals one of them.
        String newTag = AppDataStore.getString(AppDataStore.Keys.modeListKey(), "");

        boolean isNewTag = false;
        if (newTag != null) {
            isNewTag = StringsKt.split(newTag, new String[]{"+"}, false, 0).contains(String.valueOf(storeStyle.styleType));
        }

        // The new badge shows only for styles that are outside the stored list and are not one of
        // the special types 2000, 3000 and 5000. Listed styles may show the pro badge instead.
        boolean showNewBadge = !isNewTag && storeStyle.styleType != 2000 && storeStyle.styleType != 3000 && storeStyle.styleType != 5000;


        ItemSaveBannerBinding binding = bannerHolder.binding;
        ViewUtils.setVisible(binding.ivNew, showNewBadge);

        if (isNewTag) {
            // For listed styles the pro badge shows only while checkFlag() returns false.
            ViewUtils.setVisible(binding.ivPro, !appDataStore.checkFlag());
            binding.ivPro.setImageResource(2131231451);
        } else {
            ViewUtils.setVisible(binding.ivPro, false);
        }


        int styleType = storeStyle.styleType;
        // Types 2000 and 3000 get a title and hide the subtitle, type 5000 gets both a title and a
        // subtitle, and other types are not touched here.
        if (styleType != 2000) {
            if (styleType != 3000) {
                if (styleType == 5000) {
                    binding.tvTitle.setText(AppUtils2.getString2(2131886781));
                    binding.tvSubtitle.setText(AppUtils2.getString2(2131886786));
                    ViewUtils.setVisible(binding.tvSubtitle, true);
                }
            } else {
                binding.tvTitle.setText(AppUtils2.getString2(2131886122));
                ViewUtils.setVisible(binding.tvSubtitle, false);
            }
        } else {
            binding.tvTitle.setText(AppUtils2.getString2(2131886765));
            ViewUtils.setVisible(binding.tvSubtitle, false);
        }


        // A non-blank zip URL wins over the icon URL; when both are null or blank, the media views
        // are left as they are.
        if (collectionZipUrl != null && !StringsKt.isBlank(collectionZipUrl)) {
            String baseUrl = AppPaths.baseUrl;

            String sizeType = storeStyle.sizeType;
            // A null sizeType throws a NullPointerException here, before any view changes.
            Intrinsics.checkNotNullExpressionValue(sizeType, "getSizeType(...)");

            String url = baseUrl + stripSmallSuffix(collectionZipUrl, sizeType);

            ViewUtils.setVisible(binding.animItem, true);
            ViewUtils.setVisible(binding.coverIv, false);


            View animView = binding.animItem;
            if (animView != null) {
                if (animView.getVisibility() != View.VISIBLE) {
                    animView.setVisibility(View.VISIBLE);
                }
            }
            // The placeholder shows until playback starts, when PlaceholderAnimatorListener hides
            // it again.
            View placeholderView = binding.ivPlaceholder;
            if (placeholderView != null) {
                if (placeholderView.getVisibility() != View.VISIBLE) {
                    placeholderView.setVisibility(View.VISIBLE);
                }
            }

            LottieAnimationView lottieView = binding.animItem;
            lottieView.addAnimatorListener(new PlaceholderAnimatorListener(bannerHolder));
            // Load errors are reported to ErrorCallback.
            lottieView.setFailureListener(new ErrorCallback());
            lottieView.setAnimationFromUrl(url);
            lottieView.playAnimation();

        } else if (collectionIconUrl != null && !StringsKt.isBlank(collectionIconUrl)) {
            String iconBaseUrl = AppPaths.baseUrl;

            String iconUrl = storeStyle.collectionIconUrl;
            Intrinsics.checkNotNullExpressionValue(iconUrl, "getCollectionIconURL(...)");

            String iconSizeType = storeStyle.sizeType;
            Intrinsics.checkNotNullExpressionValue(iconSizeType, "getSizeType(...)");

            String coverUrl = iconBaseUrl + stripSmallSuffix(iconUrl, iconSizeType);

            ViewUtils.setVisible(binding.animItem, false);
            ViewUtils.setVisible(binding.coverIv, true);

            // The static cover loads with Glide into a LottiePlaceholderTarget that is given both
            // the cover view and the placeholder view.
            RequestBuilder<Drawable> request = Glide.with(binding.coverIv).load(coverUrl);
            AppCompatImageView coverIv = binding.coverIv;
            LottieAnimationView ivPlaceholder = binding.ivPlaceholder;
            Intrinsics.checkNotNullExpressionValue(ivPlaceholder, "ivPlaceholder");
            LottiePlaceholderTarget target = new LottiePlaceholderTarget(coverIv, ivPlaceholder);
            request.into(target);
        }
    }
}
