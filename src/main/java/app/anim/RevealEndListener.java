/*
 * Finishes the container-height stage of the expression reveal. It subtracts expressionGap from
 * the view model's anchorIndex and launches RetakeGuideCoroutine in the activity's lifecycle
 * scope. The other three listener callbacks do nothing.
 */
package app.anim;

import android.animation.Animator;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import snap.ai.alledor.activity.RetakeChooseExpressionActivity;
import snap.ai.alledor.activity.RetakeGuideCoroutine;
import snap.ai.aiart.vm.RetakeChooseExpressionViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class RevealEndListener implements Animator.AnimatorListener {

    public final RetakeChooseExpressionViewModel viewModel;
    public final RetakeChooseExpressionActivity activity;

    public RevealEndListener(RetakeChooseExpressionViewModel retakeChooseExpressionViewModel, RetakeChooseExpressionActivity retakeChooseExpressionActivity) {
        this.viewModel = retakeChooseExpressionViewModel;
        this.activity = retakeChooseExpressionActivity;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        RetakeChooseExpressionViewModel viewModel = this.viewModel;

        // Example: 800 with a gap of 160 becomes 640. Android's animators also call onAnimationEnd
        // after a cancel, so the decrement happens on cancel too.
        viewModel.anchorIndex -= viewModel.expressionGap;

        RetakeChooseExpressionActivity activity = this.activity;

        // The lifecycle scope cancels this coroutine when the activity is destroyed; DEFAULT start
        // schedules it right away.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetakeGuideCoroutine(activity, null));
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
