/*
 * Runs when a star's pulse animation ends. It acts only if the star's end listener is a
 * StarRatingController callback whose checkedFlag is set and whose controller is not busy. In that
 * case it unchecks every star in the controller and starts a two-second wobble rotation on the
 * callback's target. Either way, it then clears the star's pulseAnimator so that onDraw stops
 * drawing the glow.
 */
package snap.ai.aiart.rate.star;

import rating.RotationEndListener;
import rating.StarRatingController;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import java.util.ArrayList;

public final class CheckAnimationListener extends AnimatorListenerAdapter {
    public final StarCheckView starView;

    public CheckAnimationListener(StarCheckView starCheckView) {
        this.starView = starCheckView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        StarCheckView.OnAnimationEndListener onAnimationEndListener = this.starView.animationEndListener;
        if (onAnimationEndListener != null) {
            // The cast assumes that every listener set on a StarCheckView is a StarCallback. Any
            // other implementation throws ClassCastException here.
            StarRatingController.StarCallback callback = (StarRatingController.StarCallback) onAnimationEndListener;
            StarRatingController controller = callback.outer;
            if (callback.checkedFlag && !controller.busy) {
                ArrayList<StarCheckView> views = controller.views;
                if (views != null) {
                    for (StarCheckView starCheckView : views) {
                        if (starCheckView != null) {
                            // setCheck(false) cancels each star's running animators and redraws it
                            // without animation.
                            starCheckView.setCheck(false);
                        }
                    }
                }
                // The keyframes swing 20 degrees each way twice and settle at 0 over 2000 ms.
                controller.rotateAnimator = ObjectAnimator.ofFloat(callback.target, "rotation", new float[]{20.0f, -20.0f, 20.0f, -20.0f, 0.0f});
                controller.rotateAnimator.setDuration(2000);
                controller.rotateAnimator.addListener(new RotationEndListener(callback));
                controller.rotateAnimator.start();
            }
        }
        this.starView.pulseAnimator = null;
    }
}
