/*
 * Drives two kinds of animation from one ValueAnimator update listener, chosen by the kind given
 * to the constructor. Kind 0 resizes the gallery activity's full container to the animated Integer
 * height. Any other kind applies the animated Float as alpha to the views held by a FloatConsumer.
 * The target object must match the kind, or the cast in onAnimationUpdate fails.
 */
package snap.ai.alledor.activity;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import snap.ai.aiart.databinding.ActivityGalleryNewBinding;

import app.animation.FloatConsumer;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the branch: 0 expects a GalleryNewActivity target, and every other value expects a
     * FloatConsumer.
     */
    public final int kind;
    public final Object target;

    public AnimationUpdateListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator it) {
        switch (this.kind) {
            case 0: {
                GalleryNewActivity galleryNewActivity = (GalleryNewActivity) this.target;
                Object animatedValue = it.getAnimatedValue();
                int intValue = (Integer) animatedValue;
                // The layout params are changed in place and then set back, so the container lays
                // out again at the new height on every frame.
                ViewGroup.LayoutParams layoutParams = ((ActivityGalleryNewBinding) galleryNewActivity.getVb()).fullContainer
                        .getLayoutParams();
                layoutParams.height = intValue;
                ((ActivityGalleryNewBinding) galleryNewActivity.getVb()).fullContainer.setLayoutParams(layoutParams);
                return;
            }
            default: {
                FloatConsumer floatConsumer = (FloatConsumer) this.target;
                float floatValue = (Float) it.getAnimatedValue();
                // Each of the four views is optional; null slots are skipped, so one listener
                // fades anywhere from one to four views together.
                View firstView = floatConsumer.firstView;
                if (firstView != null) {
                    firstView.setAlpha(floatValue);
                }
                View secondView = floatConsumer.secondView;
                if (secondView != null) {
                    secondView.setAlpha(floatValue);
                }
                View thirdView = floatConsumer.thirdView;
                if (thirdView != null) {
                    thirdView.setAlpha(floatValue);
                }
                View fourthView = floatConsumer.fourthView;
                if (fourthView != null) {
                    fourthView.setAlpha(floatValue);
                }
                return;
            }
        }
    }
}
