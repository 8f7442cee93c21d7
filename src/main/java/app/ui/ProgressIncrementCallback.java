package app.ui;

import android.view.View;
import android.widget.ProgressBar;

import com.airbnb.lottie.LottieAnimationView;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressIncrementCallback implements Function1 {
    public final AvatarSaveDialogFragment fragment;
    public final int total;
    public final ProgressBar progressBar;

    public ProgressIncrementCallback(ProgressBar progressBar, int n, AvatarSaveDialogFragment avatarSaveDialogFragment) {
        this.progressBar = progressBar;
        this.total = n;
        this.fragment = avatarSaveDialogFragment;
    }

    @Override
    public final Object invoke(Object value) {
        int progress = (Integer) value; // the count of saved images (1..total), as ProgressCompletionCallback reads it
        ProgressBar progressBar = this.progressBar;

        progressBar.setProgress(progress, true);
        int total = this.total;

        if (progress == total) {
            progressBar.setProgress(total, true);
            AvatarSaveDialogFragment fragment = this.fragment;
            View loadingView = fragment.loadingAnimation;
            if (loadingView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            if (loadingView.getVisibility() != 0) {
                loadingView.setVisibility(0);
            }

            LottieAnimationView animation = fragment.loadingAnimation;
            if (animation == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            animation.addAnimatorListener(fragment.hideListener);

            LottieAnimationView animation2 = fragment.loadingAnimation;
            if (animation2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            animation2.playAnimation();
        }

        return Unit.INSTANCE;
    }
}
