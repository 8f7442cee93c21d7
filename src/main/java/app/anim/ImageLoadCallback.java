/*
 * Handles the result of a Lottie composition load for a gallery preview. On success it looks up
 * two image assets by id and has Glide load each asset's file name into its own target: image_2
 * into the photo view and image_1 into the gradient view. Both targets share the same content,
 * status and retry views. On a null result it shows the retry view and makes a tap on it start a
 * new load from the stored key.
 */
package app.anim;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.LottieListener;

import java.util.HashMap;

import snap.ai.aiart.vm.BaseViewModel;
import snap.ai.aiart.vm.GalleryNewViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class ImageLoadCallback implements LottieListener {
    public final GalleryNewViewModel viewModel;
    public final View retryView;
    public final ImageView photoImage;
    public final View contentView;
    public final View statusLayout;
    public final ImageView gradientView;
    public final String imageKey;

    public ImageLoadCallback(GalleryNewViewModel galleryNewViewModel, View view, ImageView imageView, View view2, View view3, ImageView imageView2, String str) {
        this.viewModel = galleryNewViewModel;
        this.retryView = view;
        this.photoImage = imageView;
        this.contentView = view2;
        this.statusLayout = view3;
        this.gradientView = imageView2;
        this.imageKey = str;
    }

    @Override
    public final void onResult(Object obj) {
        LottieComposition imageResult = (LottieComposition) obj;
        BaseViewModel baseViewModel = this.viewModel;
        Context appContext = baseViewModel.appContext;
        View retryView = this.retryView;
        if (imageResult != null) {
            RequestManager requestManager = Glide.with(appContext);
            LottieImageAsset imageEntry = imageResult.getImages().get("image_2");
            // When the asset id is absent from the composition, null is passed to Glide as the
            // model.
            RequestBuilder<Drawable> requestBuilder = requestManager.load(imageEntry != null ? imageEntry.getFileName() : null);
            View contentView = this.contentView;
            View statusLayout = this.statusLayout;
            // The retry view goes in as the target's last view, which the target hides once a
            // drawable arrives.
            PreviewImageTarget previewImageTarget = new PreviewImageTarget(photoImage, contentView, statusLayout, retryView);
            requestBuilder.into(previewImageTarget);
            RequestManager requestManager2 = Glide.with(appContext);
            LottieImageAsset imageEntry2 = imageResult.getImages().get("image_1");
            RequestBuilder<Drawable> requestBuilder2 = requestManager2.load(imageEntry2 != null ? imageEntry2.getFileName() : null);
            requestBuilder2.into(new ThumbnailImageTarget(gradientView, contentView, statusLayout, retryView));
            return;
        }
        // 0 is View.VISIBLE; visibility is written only when it differs.
        if (retryView != null && retryView.getVisibility() != 0) {
            retryView.setVisibility(0);
        }
        // Each tap starts a new fromUrl request that uses imageKey as the URL.
        retryView.setOnClickListener(v -> LottieCompositionFactory.fromUrl(appContext, imageKey));
    }
}
