/*
 * Animator update listener that writes the animated float into the circular view's arcValue and
 * derives progress from it, then redraws.
 */
package app.listener;

import android.animation.ValueAnimator;

import snap.ai.alledor.widget.CircularProgressView;

public final class ProgressArcListener implements ValueAnimator.AnimatorUpdateListener {

    public final CircularProgressView view;
    public final float startValue;
    public final float endValue;

    public ProgressArcListener(CircularProgressView view, float startValue, float endValue) {
        this.view = view;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        Object animatedValue = it.getAnimatedValue();

        // The cast assumes a float animator; any other value type throws.
        view.arcValue = ((Float) animatedValue).floatValue();
        // With start 0 and end 100, an arc of 30 gives progress 70, so progress drops as arc
        // rises.
        view.progress = startValue - view.arcValue + endValue;
        view.invalidate();
    }
}
