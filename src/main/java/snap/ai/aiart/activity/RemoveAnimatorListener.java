package snap.ai.aiart.activity;

import android.animation.Animator;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
        removeActivity.job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(removeActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveAnimCoroutine(removeActivity, null));
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {}

    @Override
    public final void onAnimationStart(Animator animation) {}
}
