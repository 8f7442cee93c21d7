package snap.ai.aiart.activity;

import android.view.View;
import android.view.animation.Animation;

import snap.ai.aiart.databinding.ActivityProBinding;

public final class ProDialogShowListener implements Animation.AnimationListener {
    public final ProActivity activity;

    public ProDialogShowListener(ProActivity proActivity) {
        this.activity = proActivity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        View view = ((ActivityProBinding) this.activity.getVb()).dialogBg;
        if (view == null || view.getVisibility() == 0) {
            return;
        }
        view.setVisibility(0);
    }
}
