package snap.ai.alledor.activity;

import android.animation.Animator;
import android.view.View;

import snap.ai.aiart.databinding.ActivityRetakeBinding;

public final class ProgressAnimationListener implements Animator.AnimatorListener {

    public final RetakeActivity activity;

    public ProgressAnimationListener(RetakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    // Hides the progress overlay and the completion animation once it has finished.
    @Override
    public final void onAnimationEnd(Animator animation) {
        View progressLayout = ((ActivityRetakeBinding) this.activity.getVb()).progressLayout;
        if (progressLayout != null && progressLayout.getVisibility() != 8) {
            progressLayout.setVisibility(8);
        }
        View animComplete = ((ActivityRetakeBinding) this.activity.getVb()).animComplete;
        if (animComplete != null && animComplete.getVisibility() != 8) {
            animComplete.setVisibility(8);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }
}
