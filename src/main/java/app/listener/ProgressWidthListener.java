/*
 * Stores each animated float in the view's sweepValue without invalidating; the new value appears
 * whenever the view next draws.
 */
package app.listener;

import android.animation.ValueAnimator;

import snap.ai.alledor.widget.CircularProgressView;

public final class ProgressWidthListener implements ValueAnimator.AnimatorUpdateListener {

    public final CircularProgressView view;

    public ProgressWidthListener(CircularProgressView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        Object animatedValue = it.getAnimatedValue();

        view.sweepValue = ((Float) animatedValue).floatValue();
    }
}
