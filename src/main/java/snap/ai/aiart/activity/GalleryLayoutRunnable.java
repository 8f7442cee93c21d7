package snap.ai.aiart.activity;

import snap.ai.alledor.activity.GalleryNewActivity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;
import kotlin.Pair;
import snap.ai.aiart.databinding.ActivityGalleryNewBinding;
import snap.ai.aiart.vm.GalleryNewViewModel;

public final class GalleryLayoutRunnable implements Runnable {
    public final GalleryNewActivity activity;
    public final boolean halfWidth;
    public final Pair sizeInfo;
    public final String imageUrl;
    public final boolean fullLayout;

    public GalleryLayoutRunnable(GalleryNewActivity activity, boolean halfWidth, Pair sizeInfo, String imageUrl, boolean fullLayout) {
        this.activity = activity;
        this.halfWidth = halfWidth;
        this.sizeInfo = sizeInfo;
        this.imageUrl = imageUrl;
        this.fullLayout = fullLayout;
    }

    @Override
    public final void run() {
        int flags = GalleryNewActivity.defaultFlags;
        GalleryNewActivity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        int halfSize;
        if (halfWidth) {
            float wValue = ((Number) sizeInfo.getFirst()).floatValue();
            halfSize = (int) (wValue * 0.5f);
        } else {
            Integer topBarWidth = ((ActivityGalleryNewBinding) activity.getVb()).topBar.getWidth();
            if (topBarWidth != null && topBarWidth == 0) {
                topBarWidth = null;
            }
            halfSize = topBarWidth != null ? topBarWidth : activity.getResources().getDisplayMetrics().widthPixels;
        }

        GalleryNewViewModel vm = (GalleryNewViewModel) activity.getVm();
        CardView cardView = ((ActivityGalleryNewBinding) activity.getVb()).cardView;
        Intrinsics.checkNotNullExpressionValue(cardView, StringDecoder.decode("", ""));
        ConstraintLayout photoLayout = ((ActivityGalleryNewBinding) activity.getVb()).photoLayout;
        Intrinsics.checkNotNullExpressionValue(photoLayout, StringDecoder.decode("", ""));
        AppCompatImageView leftImage = ((ActivityGalleryNewBinding) activity.getVb()).animPhotoLeft;
        Intrinsics.checkNotNullExpressionValue(leftImage, StringDecoder.decode("", ""));
        AppCompatImageView rightImage = ((ActivityGalleryNewBinding) activity.getVb()).animPhotoRight;
        Intrinsics.checkNotNullExpressionValue(rightImage, StringDecoder.decode("", ""));
        AppCompatImageView photoView = ((ActivityGalleryNewBinding) activity.getVb()).ivPhoto;
        Intrinsics.checkNotNullExpressionValue(photoView, StringDecoder.decode("", ""));
        View divideLine = ((ActivityGalleryNewBinding) activity.getVb()).viewDivideLine;
        Intrinsics.checkNotNullExpressionValue(divideLine, StringDecoder.decode("", ""));
        LottieAnimationView lottieView = ((ActivityGalleryNewBinding) activity.getVb()).ivPlaceholder;
        Intrinsics.checkNotNullExpressionValue(lottieView, StringDecoder.decode("", ""));
        AppCompatImageView retryBtn = ((ActivityGalleryNewBinding) activity.getVb()).btnRetry;
        Intrinsics.checkNotNullExpressionValue(retryBtn, StringDecoder.decode("", ""));
        FrameLayout containerLayout = ((ActivityGalleryNewBinding) activity.getVb()).rlContainer;
        Intrinsics.checkNotNullExpressionValue(containerLayout, StringDecoder.decode("", ""));
        FrameLayout fullContainer = ((ActivityGalleryNewBinding) activity.getVb()).fullContainer;
        Intrinsics.checkNotNullExpressionValue(fullContainer, StringDecoder.decode("", ""));
        FrameLayout bottomBgLayout = ((ActivityGalleryNewBinding) activity.getVb()).bottomBgAnim;
        Intrinsics.checkNotNullExpressionValue(bottomBgLayout, StringDecoder.decode("", ""));
        vm.loadPhoto(activity, imageUrl, fullLayout, cardView, photoLayout, leftImage, rightImage, photoView, divideLine, lottieView, retryBtn, containerLayout, fullContainer, bottomBgLayout, halfSize, false, null, null, null);
    }
}
