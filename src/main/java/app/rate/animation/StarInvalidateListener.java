/*
 * Invalidates the star view on every animation update, so the view is redrawn each frame while the
 * animation progresses.
 */
package app.rate.animation;

import android.animation.ValueAnimator;

import snap.ai.aiart.rate.star.StarCheckView;

public final class StarInvalidateListener implements ValueAnimator.AnimatorUpdateListener{
    public final StarCheckView view;

    public StarInvalidateListener(StarCheckView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        view.invalidate();
    }
}
