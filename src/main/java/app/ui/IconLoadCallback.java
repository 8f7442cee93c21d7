package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import strings.StringDecoder;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieImageAsset;

import java.util.HashMap;
import java.util.Map;

import snap.ai.aiart.databinding.FragmentInsUnlockBinding;
import com.bumptech.glide.util.Executors;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class IconLoadCallback implements com.airbnb.lottie.LottieListener {
    public final InsUnlockFragment fragment;
    public final String tag;

    public IconLoadCallback(InsUnlockFragment insUnlockFragment, String tag) {
        this.fragment = insUnlockFragment;
        this.tag = tag;
    }

    @Override
    public final void onResult(Object obj) {
        LottieComposition result = (LottieComposition) obj;
        InsUnlockFragment insUnlockFragment = this.fragment;
        if (result == null || !insUnlockFragment.isAdded()) {
            View btnRetry = ((FragmentInsUnlockBinding) insUnlockFragment.getBinding()).btnRetry;
            if (btnRetry != null && btnRetry.getVisibility() != 0) {
                btnRetry.setVisibility(0);
            }
            ((FragmentInsUnlockBinding) insUnlockFragment.getBinding()).btnRetry.setOnClickListener(new RetryClickListener(insUnlockFragment, this.tag));
            return;
        }
        Context context = insUnlockFragment.requireContext();
        RequestManager requestManager = Glide.with(context);
        Map<String, LottieImageAsset> images = result.getImages();
        String imageKey = StringDecoder.decode("", "");
        LottieImageAsset image = images.get(imageKey);
        RequestBuilder<Drawable> request = requestManager.load(image != null ? image.getBitmap() : null);
        LeftImageTarget leftTarget = new LeftImageTarget(insUnlockFragment);
        request.into(leftTarget);
        Context context2 = insUnlockFragment.requireContext();
        RequestManager requestManager2 = Glide.with(context2);
        Map<String, LottieImageAsset> images2 = result.getImages();
        String imageKey2 = StringDecoder.decode("", "");
        LottieImageAsset image2 = images2.get(imageKey2);
        RequestBuilder<Drawable> request2 = requestManager2.load(image2 != null ? image2.getBitmap() : null);
        request2.into(new RightImageTarget(insUnlockFragment));
    }
}
