package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;

import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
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
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimationEndDelay(2, null));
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
