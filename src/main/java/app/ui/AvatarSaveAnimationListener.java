package app.ui;

import android.animation.Animator;
import android.view.View;
import android.widget.FrameLayout;

import strings.StringDecoder;

public final class AvatarSaveAnimationListener implements Animator.AnimatorListener {
    public final AvatarSaveDialogFragment dialog;

    public AvatarSaveAnimationListener(AvatarSaveDialogFragment avatarSaveDialogFragment) {
        super();
        this.dialog = avatarSaveDialogFragment;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        m9.k_2.e(animator, StringDecoder.decode("", ""));
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        m9.k_2.e(animator, StringDecoder.decode("", ""));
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
                m9.k_2.k(StringDecoder.decode("", ""));
                throw null;
            }
        } else {
            m9.k_2.k(StringDecoder.decode("", ""));
            throw null;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        m9.k_2.e(animator, StringDecoder.decode("", ""));
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        m9.k_2.e(animator, StringDecoder.decode("", ""));
    }
}
