package snap.ai.aiart.activity;

import android.view.View;
import android.view.animation.Animation;

import snap.ai.aiart.databinding.ActivityProBinding;

public final class ProDialogHideListener implements Animation.AnimationListener {
    public final ProActivity activity;

    public ProDialogHideListener(ProActivity proActivity) {
        this.activity = proActivity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        View view = ((ActivityProBinding) this.activity.getVb()).dialogBg;
        if (view == null || view.getVisibility() == 8) {
            return;
        }
        view.setVisibility(8);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
