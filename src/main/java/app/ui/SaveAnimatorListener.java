package app.ui;

import android.animation.Animator;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;
import snap.ai.aiart.databinding.FragmentSaveAsBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class SaveAnimatorListener implements Animator.AnimatorListener {
    public final SaveAsFragment fragment;

    public SaveAnimatorListener(SaveAsFragment saveAsFragment) {
        this.fragment = saveAsFragment;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, StringDecoder.decode("", ""));
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, StringDecoder.decode("", ""));
        ((FragmentSaveAsBinding) fragment.getBinding()).btnSave.setEnabled(true);
        ((FragmentSaveAsBinding) fragment.getBinding()).animSaved.setProgress(0.0F);
        View savedLoading = ((FragmentSaveAsBinding) fragment.getBinding()).savedLoading;
        if (savedLoading != null && savedLoading.getVisibility() != View.GONE) {
            savedLoading.setVisibility(View.GONE);
        }

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new ShowProOrRateCoroutine(this.fragment, null));
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, StringDecoder.decode("", ""));
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, StringDecoder.decode("", ""));
    }
}
