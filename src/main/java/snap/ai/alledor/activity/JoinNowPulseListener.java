package snap.ai.alledor.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import snap.ai.aiart.databinding.ActivityProBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;
import snap.ai.aiart.activity.ProActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class JoinNowPulseListener extends AnimatorListenerAdapter {
    public final ProActivity activity;

    public JoinNowPulseListener(ProActivity proActivity) {
        this.activity = proActivity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, StringDecoder.decode("", ""));

        ProActivity proActivity = this.activity;
        // The button animation set is built once and replayed on every later call.
        if (proActivity.animator == null) {
            ((ActivityProBinding) proActivity.getVb()).btnJoinNow.setPivotX((float) ((ActivityProBinding) proActivity.getVb()).btnJoinNow.getWidth());
            ObjectAnimator scaleAnim = ObjectAnimator.ofFloat(((ActivityProBinding) proActivity.getVb()).btnJoinNow, StringDecoder.decode("", ""), new float[]{1.0f, 0.97f, 1.0f});
            ObjectAnimator scaleAnim3 = ObjectAnimator.ofFloat(((ActivityProBinding) proActivity.getVb()).btnJoinNow, StringDecoder.decode("", ""), new float[]{0.0f, -11.0f, 0.0f, 11.0f, 0.0f, -3.0f, 0.0f, 3.0f, 0.0f});
            ObjectAnimator scaleAnim2 = ObjectAnimator.ofFloat(((ActivityProBinding) proActivity.getVb()).btnTextJoinNow, StringDecoder.decode("", ""), new float[]{0.0f, -12.0f, 0.0f, 12.0f, 0.0f, -4.0f, 0.0f, 4.0f, 0.0f});
            ObjectAnimator scaleAnim4 = ObjectAnimator.ofFloat(((ActivityProBinding) proActivity.getVb()).tvNoPaymentNow, StringDecoder.decode("", ""), new float[]{0.0f, -12.0f, 0.0f, 12.0f, 0.0f, -4.0f, 0.0f, 4.0f, 0.0f});

            scaleAnim.setDuration(400);
            scaleAnim3.setDuration(500);
            scaleAnim2.setDuration(500);
            scaleAnim4.setDuration(500);

            scaleAnim3.setStartDelay(200);
            scaleAnim2.setStartDelay(200);
            scaleAnim4.setStartDelay(200);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(scaleAnim).with(scaleAnim3).with(scaleAnim2).with(scaleAnim4);
            animatorSet.setStartDelay(500);
            proActivity.animator = animatorSet;
        }

        AnimatorSet animatorSet = proActivity.animator;
        if (animatorSet != null) {
            animatorSet.start();
        }

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(proActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new JoinNowDelayCoroutine(proActivity, null));
    }
}
