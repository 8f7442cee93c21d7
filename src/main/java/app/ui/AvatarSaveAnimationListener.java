package app.ui;

import android.animation.Animator;
import android.view.View;
import android.widget.FrameLayout;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarSaveAnimationListener implements Animator.AnimatorListener {
    public final AvatarSaveDialogFragment dialog;

    public AvatarSaveAnimationListener(AvatarSaveDialogFragment avatarSaveDialogFragment) {
        super();
        this.dialog = avatarSaveDialogFragment;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, StringDecoder.decode("", ""));
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, StringDecoder.decode("", ""));
        FrameLayout loadingContainer = this.dialog.loadingContainer;
        if (loadingContainer != null) {
            if (loadingContainer.getVisibility() != 8) {
                loadingContainer.setVisibility(8);
            }
            View loadingAnimation = this.dialog.loadingAnimation;
            if (loadingAnimation != null) {
                if (loadingAnimation.getVisibility() != 8) {
                    loadingAnimation.setVisibility(8);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, StringDecoder.decode("", ""));
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, StringDecoder.decode("", ""));
    }
}
