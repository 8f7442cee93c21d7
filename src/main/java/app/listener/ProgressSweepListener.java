/*
 * Copies each animated float into the view's sweepValue without invalidating, so the change shows
 * on the view's next redraw.
 */
package app.listener;

import android.animation.ValueAnimator;

import snap.ai.alledor.widget.CircularProgressView;

public final class ProgressSweepListener implements ValueAnimator.AnimatorUpdateListener {

    public final CircularProgressView view;

    public ProgressSweepListener(CircularProgressView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        Object animatedValue = it.getAnimatedValue();

        view.sweepValue = ((Float) animatedValue).floatValue();
    }
}
