/*
 * Clears the controller's rotateAnimator when the wiggle animation ends, reaching the controller
 * through the StarCallback it was built with.
 */
package rating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** The hand's wiggle ended: the controller holds no running wiggle any more. */
public final class RotationEndListener extends AnimatorListenerAdapter {
    public final StarRatingController.StarCallback callback;

    public RotationEndListener(StarRatingController.StarCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android calls onAnimationEnd after a cancel too, so the field is cleared however the
        // wiggle stops.
        callback.outer.rotateAnimator = null;
    }
}
