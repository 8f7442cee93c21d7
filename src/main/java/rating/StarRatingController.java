/*
 * Holds the state the star demo shares: the star views, the running wiggle animator and the busy
 * flag. StarCallback carries the controller, a checked flag and the view to wiggle into the last
 * star's animation-end listener.
 */
package rating;

import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;

import snap.ai.aiart.rate.star.StarCheckView;

/**
 * The rating dialog's star demo: once the last star's check animation ends while the user is not
 * busy rating, the stars are unchecked and the target (the hand) wiggles.
 */
public final class StarRatingController {
    /** True once the user is rating: the demo stops. */
    public boolean busy;
    public ArrayList<StarCheckView> views;
    /**
     * Null when no wiggle is running; RotationEndListener clears it when the animation ends.
     */
    public ObjectAnimator rotateAnimator;

    /** Set on the last star: tells the controller its check animation ended. */
    public static final class StarCallback implements StarCheckView.OnAnimationEndListener {
        public final StarRatingController outer;
        public final boolean checkedFlag;
        public final View target;

        public StarCallback(StarRatingController outer, boolean checkedFlag, View target) {
            this.outer = outer;
            this.checkedFlag = checkedFlag;
            this.target = target;
        }
    }
}
