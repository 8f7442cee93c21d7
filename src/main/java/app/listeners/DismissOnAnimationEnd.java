package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;

public final class DismissOnAnimationEnd extends AnimatorListenerAdapter {
    public final RedeemCodeDialog holder;
    public DismissOnAnimationEnd(RedeemCodeDialog holder) {
        this.holder = holder;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        holder.binding.lottieStatus.removeAllAnimatorListeners();
        if (holder.dialog != null && holder.dialog.isShowing()) {
            if (holder.context instanceof Activity) {
                if (((Activity) holder.context).isFinishing() || ((Activity) holder.context).isDestroyed()) {
                    return;
                }
            }
            holder.dialog.dismiss();
        }
    }
}
