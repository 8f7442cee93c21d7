/*
 * Listens to the first-stage card animation of the gallery transition and decides what follows.
 * When closing, the start runs the first callback, and the end runs the second callback and then
 * finishes the transition in the view model. When opening, the start begins the photo slide. The
 * end then builds a second stage: a card translation-and-scale set and an integer animator whose
 * values feed a ContainerHeightListener on the background view, both lasting 500 ms. These are
 * stored on the view model as alphaSet and slideAnimator.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Property;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.aiart.vm.GalleryNewViewModel;

public final class TransitionAnimatorListener implements Animator.AnimatorListener {
    /**
     * Set by TransitionRunnable and fixed for the listener's life.
     */
    public final boolean closing;
    public final Function0<Unit> onFinishFirst;
    public final GalleryNewViewModel viewModel;
    public final FrameLayout photoLayout;
    public final Function0<Unit> onFinishSecond;
    public final GalleryNewActivity activity;
    public final FrameLayout backgroundView;
    public final CardView cardView;
    /**
     * The upward shift the opening first stage ends at; the second stage starts from it, so the
     * card continues from where it stopped.
     */
    public final float offset;

    public TransitionAnimatorListener(boolean z, Function0<Unit> supplier, GalleryNewViewModel galleryNewViewModel, FrameLayout frameLayout, Function0<Unit> supplier2, GalleryNewActivity galleryNewActivity, FrameLayout frameLayout2, CardView cardView, float f) {
        this.closing = z;
        this.onFinishFirst = supplier;
        this.viewModel = galleryNewViewModel;
        this.photoLayout = frameLayout;
        this.onFinishSecond = supplier2;
        this.activity = galleryNewActivity;
        this.backgroundView = frameLayout2;
        this.cardView = cardView;
        this.offset = f;
    }

    /**
     * Cancel is a no-op; Android still calls onAnimationEnd after a cancel, so the follow-up logic
     * runs either way.
     */
    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        GalleryNewViewModel galleryNewViewModel = this.viewModel;
        if (this.closing) {
            Function0<Unit> supplier = this.onFinishSecond;
            // Both callbacks are optional; a null one is skipped.
            if (supplier != null) {
                supplier.invoke();
            }
            galleryNewViewModel.finishTransition();
            return;
        }
        // Second stage: move the card to its final place while the container shrinks
        float f = galleryNewViewModel.cardScale;
        AnimatorSet set = new AnimatorSet();
        Property property = View.TRANSLATION_Y;
        // Moves from the first stage's end position (-offset) to -cardScale, which
        // TransitionRunnable computed as a vertical offset for the end scale.
        float[] translation = {-this.offset, -f};
        CardView cardView = this.cardView;
        set.play(ObjectAnimator.ofFloat(cardView, property, translation)).with(ObjectAnimator.ofFloat(cardView, View.SCALE_X, new float[]{galleryNewViewModel.animStartScale, galleryNewViewModel.animEndScale})).with(ObjectAnimator.ofFloat(cardView, View.SCALE_Y, new float[]{galleryNewViewModel.animStartScale, galleryNewViewModel.animEndScale}));
        set.setDuration(500L);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        galleryNewViewModel.alphaSet = set;
        int i = galleryNewViewModel.touchStartX;
        // The values run from touchStartX down by slideDistance; for example, 1500 and 300 give
        // values from 1500 down to 1200.
        int[] iArr = {i, i - galleryNewViewModel.slideDistance};
        ValueAnimator duration = ValueAnimator.ofInt(iArr);
        duration.addUpdateListener(new ContainerHeightListener(this.backgroundView));
        final GalleryNewActivity host = this.activity;
        duration.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The transition is finished only when this integer animator ends, not when the
                // card set ends, though both last 500 ms.
                galleryNewViewModel.finishTransition();
                host.onTransitionEnd();
            }
        });
        duration.setDuration(500L);
        duration.start();
        AnimatorSet alphaSet = galleryNewViewModel.alphaSet;
        if (alphaSet != null) {
            alphaSet.start();
        }
        galleryNewViewModel.slideAnimator = duration;
        // The photo slide is called with false here and with true when the first stage starts.
        GalleryNewViewModel.animatePhotoSlide(galleryNewViewModel, this.photoLayout, false);
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (this.closing) {
            Function0<Unit> supplier = this.onFinishFirst;
            if (supplier != null) {
                supplier.invoke();
            }
            return;
        }
        GalleryNewViewModel.animatePhotoSlide(this.viewModel, this.photoLayout, true);
    }
}
