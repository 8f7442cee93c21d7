package app.ui;

import android.animation.Animator;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;
import snap.ai.aiart.databinding.FragmentSaveAsBinding;

public final class SaveAnimatorListener implements Animator.AnimatorListener {
    public final SaveAsFragment fragment;

    public SaveAnimatorListener(SaveAsFragment saveAsFragment) {
        this.fragment = saveAsFragment;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        m9.k_2.e(animator, StringDecoder.decode("", ""));
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        m9.k_2.e(animator, StringDecoder.decode("", ""));
        ((FragmentSaveAsBinding) fragment.getBinding()).btnSave.setEnabled(true);
        ((FragmentSaveAsBinding) fragment.getBinding()).animSaved.setProgress(0.0F);
        View savedLoading = ((FragmentSaveAsBinding) fragment.getBinding()).savedLoading;
        if (savedLoading != null && savedLoading.getVisibility() != View.GONE) {
            savedLoading.setVisibility(View.GONE);
        }

        n7.b_2.n(LifecycleOwnerKt.getLifecycleScope(this.fragment), B9.r_2.a, null, new ShowProOrRateCoroutine(this.fragment, null), 2);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        m9.k_2.e(animator, StringDecoder.decode("", ""));
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        m9.k_2.e(animator, StringDecoder.decode("", ""));
    }
}
