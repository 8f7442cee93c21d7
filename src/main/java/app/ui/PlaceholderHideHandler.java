package app.ui;

import android.view.View;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import com.airbnb.lottie.LottieListener;
import snap.ai.aiart.databinding.FragmentProStyleDialogBinding;

public final class PlaceholderHideHandler implements LottieListener {
    public final ProStyleDialog fragment;

    public PlaceholderHideHandler(ProStyleDialog proStyleDialogFragment) {
        this.fragment = proStyleDialogFragment;
    }

    @Override 
    public final void onResult(Object result) {
        Throwable error = (Throwable) result;
        FragmentProStyleDialogBinding fragmentProStyleDialogBinding = this.fragment.binding;
        if (fragmentProStyleDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        View imageView = fragmentProStyleDialogBinding.ivPlaceholder;
        if (imageView != null && imageView.getVisibility() != 8) {
            imageView.setVisibility(8);
        }
        FragmentProStyleDialogBinding fragmentProStyleDialogBinding2 = this.fragment.binding;
        if (fragmentProStyleDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        View textView = fragmentProStyleDialogBinding2.btnRetry;
        if (textView != null && textView.getVisibility() != 8) {
            textView.setVisibility(8);
        }
    }
}
