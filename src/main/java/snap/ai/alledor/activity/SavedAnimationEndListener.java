package snap.ai.alledor.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import tasks.ActivityRunnable;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import snap.ai.aiart.databinding.ActivityHistoryResultBinding;

/**
 * Fades out the saving overlay over 150 ms when the saved animation ends. Any fade still running
 * is cancelled first so the new one starts from the current alpha.
 */
public final class SavedAnimationEndListener extends AnimatorListenerAdapter {
    public final HistoryResultActivity activity;

    public SavedAnimationEndListener(HistoryResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The animator parameter must be non-null. This check throws if it is null.
        Intrinsics.checkNotNullParameter(animator, StringDecoder.decode("Am46bRd0I29u", "WRuU6GzA"));
        ((ActivityHistoryResultBinding) activity.getVb()).savedLoading.animate().cancel();
        ((ActivityHistoryResultBinding) activity.getVb()).savedLoading.animate()
                .alpha(0.0f)
                .setDuration(150L)
                .withEndAction(new ActivityRunnable(activity, 5))
                .start();
    }
}
