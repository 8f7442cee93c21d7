package snap.ai.aiart.activity;

import android.animation.Animator;

import androidx.lifecycle.LifecycleOwnerKt;
import launcher.CoroutineLauncher;

public final class RemoveAnimatorListener implements Animator.AnimatorListener {
    public final RemoveActivity activity;

    public RemoveAnimatorListener(RemoveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {}

    @Override
    public final void onAnimationEnd(Animator animation) {
        RemoveActivity removeActivity = activity;
        removeActivity.job = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(removeActivity),
            null, null, new RemoveAnimCoroutine(removeActivity, null), 3);
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {}

    @Override
    public final void onAnimationStart(Animator animation) {}
}
