/*
 * Copies each animated float into the circular view's progress and invalidates it so every frame
 * redraws with the new value.
 */
package app.listener;

import android.animation.ValueAnimator;

import snap.ai.alledor.widget.CircularProgressView;

public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final CircularProgressView view;

    public ProgressUpdateListener(CircularProgressView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        Object animatedValue = it.getAnimatedValue();

        view.progress = ((Float) animatedValue).floatValue();
        view.invalidate();
    }
}
