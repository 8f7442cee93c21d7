package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;

import coroutine.context.LifecycleScopes;
import coroutine.context.StringDecoder;
import internal.Intrinsics;
import launcher.CoroutineLauncher;
import snap.ai.aiart.fragment.GenerateWaitingFragment;

public final class AnimatorRestartListener implements Animator.AnimatorListener {
    public final AnimatorSet $animatorSet;
    public final GenerateWaitingFragment fragment;

    public AnimatorRestartListener(GenerateWaitingFragment generateWaitingFragment, AnimatorSet animatorSet) {
        this.fragment = generateWaitingFragment;
        this.$animatorSet = animatorSet;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, StringDecoder.decode("", ""));
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, StringDecoder.decode("", ""));
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this.fragment), null, null, new AnimationEndDelay(2, null), 3);
        this.$animatorSet.setStartDelay(0L);
        this.$animatorSet.start();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, StringDecoder.decode("", ""));
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, StringDecoder.decode("", ""));
    }
}
