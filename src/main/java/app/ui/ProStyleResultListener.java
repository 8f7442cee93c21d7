package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.HashMap;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.LottieListener;
import app.media2.Logger;
import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import snap.ai.aiart.databinding.FragmentProStyleDialogBinding;

/**
 * Listener result logic for ProStyleDialog.
 */
public final class ProStyleResultListener implements LottieListener {
    public final ProStyleDialog fragment;
    public ProStyleResultListener(ProStyleDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object imageResult) {
        LottieComposition composition = (LottieComposition) imageResult;
        if (composition != null && fragment.isAdded()) {
            Logger.log(3, StringDecoder.decode("", ""), "composition: " + composition);
            FragmentProStyleDialogBinding bind = fragment.binding;
            if (bind == null) {
                Intrinsics.throwUninitializedProperty(StringDecoder.decode("", ""));
                throw null;
            }
            bind.animStyle.setComposition(composition);
            FragmentProStyleDialogBinding bind2 = fragment.binding;
            if (bind2 == null) {
                Intrinsics.throwUninitializedProperty(StringDecoder.decode("", ""));
                throw null;
            }
            View ivPlaceholder = bind2.ivPlaceholder;
            if (ivPlaceholder != null && ivPlaceholder.getVisibility() != 8) {
                ivPlaceholder.setVisibility(8);
            }
            FragmentProStyleDialogBinding bind3 = fragment.binding;
            if (bind3 == null) {
                Intrinsics.throwUninitializedProperty(StringDecoder.decode("", ""));
                throw null;
            }
            View btnRetry = bind3.btnRetry;
            if (btnRetry != null && btnRetry.getVisibility() != 8) {
                btnRetry.setVisibility(8);
            }

            Context context = fragment.requireContext();
            RequestManager requestManager = Glide.with(context);

            String prefix = StringDecoder.decode("", "");
            LottieImageAsset entry = (LottieImageAsset) ((HashMap) composition.getImages()).get(prefix);
            RequestBuilder<Drawable> request = requestManager.load(entry != null ? entry.getBitmap() : null);
            ProStyleDialog.StyleImageTarget target = new ProStyleDialog.StyleImageTarget(fragment);
            request.into(target);
        } else {
            FragmentProStyleDialogBinding bind = fragment.binding;
            if (bind == null) {
                Intrinsics.throwUninitializedProperty(StringDecoder.decode("", ""));
                throw null;
            }
            View ivPlaceholder = bind.ivPlaceholder;
            if (ivPlaceholder != null && ivPlaceholder.getVisibility() != 8) {
                ivPlaceholder.setVisibility(8);
            }
            FragmentProStyleDialogBinding bind2 = fragment.binding;
            if (bind2 == null) {
                Intrinsics.throwUninitializedProperty(StringDecoder.decode("", ""));
                throw null;
            }
            View btnRetry = bind2.btnRetry;
            if (btnRetry != null && btnRetry.getVisibility() != 8) {
                btnRetry.setVisibility(8);
            }
        }
    }
}
