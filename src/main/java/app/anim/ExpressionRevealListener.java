/*
 * Runs the second stage of a reveal animation when the first one ends. The card slides up and
 * changes scale while a ValueAnimator moves an integer from anchorIndex down by expressionGap,
 * feeding HeightAnimatorListener for the container. RevealEndListener commits the new anchorIndex
 * on the view model once that stage ends. Overlay padding is animated through animateLayoutPadding
 * with true when the first animation starts and false when it ends.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import snap.ai.aiart.activity.RetakeChooseExpressionActivity;
import snap.ai.aiart.vm.RetakeChooseExpressionViewModel;

public final class ExpressionRevealListener implements Animator.AnimatorListener {

    public final RetakeChooseExpressionViewModel viewModel;
    public final FrameLayout overlay;
    public final RetakeChooseExpressionActivity activity;
    public final FrameLayout container;
    public final CardView card;
    /**
     * This is the card's starting upward offset; it is negated for TRANSLATION_Y, so positive
     * values mean up.
     */
    public final float translationStart;

    public ExpressionRevealListener(RetakeChooseExpressionViewModel viewModel, FrameLayout frameLayout, RetakeChooseExpressionActivity activity, FrameLayout linearLayout, CardView cardView, float f) {
        this.viewModel = viewModel;
        this.overlay = frameLayout;
        this.activity = activity;
        this.container = linearLayout;
        this.card = cardView;
        this.translationStart = f;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        RetakeChooseExpressionViewModel model = this.viewModel;
        // anchorX is the end offset, also negated: translationStart 120 and anchorX 300 move the
        // card's Y from -120 to -300.
        float f = model.anchorX;

        AnimatorSet animatorSet = new AnimatorSet();

        FrameLayout frameLayout = this.overlay;
        FrameLayout frameLayout2 = this.container;

        CardView linearLayout = this.card;

        // The translation and both scale animators play together, so X and Y scale stay equal
        // throughout.
        animatorSet.play(ObjectAnimator.ofFloat(linearLayout, View.TRANSLATION_Y, -this.translationStart, -f)).with(ObjectAnimator.ofFloat(linearLayout, View.SCALE_X, model.startScale, model.endScale)).with(ObjectAnimator.ofFloat(linearLayout, View.SCALE_Y, model.startScale, model.endScale));
        animatorSet.setDuration(500L);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // The set is stored on the view model and started below through that stored reference.
        model.animatorSet = animatorSet;
        // Example: anchorIndex 800 and expressionGap 160 animate from 800 to 640. The model's
        // anchorIndex itself changes only when RevealEndListener runs at the end, and both stages
        // last 500 ms.
        ValueAnimator valueAnimatorA = ValueAnimator.ofInt(model.anchorIndex, model.anchorIndex - model.expressionGap);
        valueAnimatorA.addUpdateListener(new HeightAnimatorListener(frameLayout2));
        valueAnimatorA.addListener(new RevealEndListener(model, this.activity));
        valueAnimatorA.setDuration(500L);
        valueAnimatorA.start();
        AnimatorSet animatorSet2 = model.animatorSet;
        if (animatorSet2 != null) {
            animatorSet2.start();
        }
        // Passing false here, after true in onAnimationStart, gives the overlay padding its
        // end-of-reveal animation.
        RetakeChooseExpressionViewModel.animateLayoutPadding(model, frameLayout, false);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        RetakeChooseExpressionViewModel.animateLayoutPadding(this.viewModel, this.overlay, true);
    }
}
