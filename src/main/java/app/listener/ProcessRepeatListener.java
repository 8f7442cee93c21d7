/*
 * Scan-animator listener that waits on every repeat for the view's segmentReady flag. Once it is
 * set, it turns on showSegment, cancels the stored animator, and builds a new fadeAnimator from
 * imageRect.left to imageRect.right. That animator is wired to the view's update listener and an
 * EnhanceProcessAnimatorListener, then started.
 */
package app.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import snap.ai.aiart.widget.EnhanceProcessAnimatorListener;
import snap.ai.aiart.widget.EnhanceProcessView;

/**
 * On each repeat, once the view is ready, cancels the running animator and
 * starts a single sweep across the image bounds.
 */
public final class ProcessRepeatListener extends AnimatorListenerAdapter {

    public final EnhanceProcessView view;
    public final ValueAnimator      animator;

    public ProcessRepeatListener(EnhanceProcessView view, ValueAnimator vanimator) {
        super();
        this.view = view;
        this.animator = vanimator;
    }

    /**
     * Ending needs no action; the hand-off happens in onAnimationRepeat.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        if (this.view.segmentReady) {
            this.view.showSegment = true;
            // Cancelling ends the stored animator's repeat cycle before the sweep starts.
            this.animator.cancel();
            // Values are the horizontal pixel span of the image, e.g. 0 to 1080.
            this.view.fadeAnimator = ValueAnimator.ofFloat(this.view.imageRect.left, this.view.imageRect.right);

            ValueAnimator fadeAnimator = this.view.fadeAnimator;
            if (fadeAnimator != null) {
                // Zero repeats: the sweep plays once.
                fadeAnimator.setRepeatCount(0);
            }

            fadeAnimator = this.view.fadeAnimator;
            if (fadeAnimator != null) {
                // Half the scan length, e.g. 2000 gives 1000.
                fadeAnimator.setDuration(this.view.scanDuration / 2);
            }

            fadeAnimator = this.view.fadeAnimator;
            if (fadeAnimator != null) {
                fadeAnimator.addUpdateListener(this.view.updateListener);
            }

            fadeAnimator = this.view.fadeAnimator;
            if (fadeAnimator != null) {
                fadeAnimator.addListener(new EnhanceProcessAnimatorListener(this.view));
            }

            fadeAnimator = this.view.fadeAnimator;
            if (fadeAnimator != null) {
                fadeAnimator.start();
            }
        }

    }
}
