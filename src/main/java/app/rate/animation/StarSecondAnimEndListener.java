/*
 * Drops the star view's reference to its shrink animator once that animation ends, after the
 * superclass handler has run, so the view no longer holds the finished animator.
 */
package app.rate.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import snap.ai.aiart.rate.star.StarCheckView;

public final class StarSecondAnimEndListener extends AnimatorListenerAdapter {
    public final StarCheckView view;

    public StarSecondAnimEndListener(StarCheckView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        view.shrinkAnimator = null;
    }
}
