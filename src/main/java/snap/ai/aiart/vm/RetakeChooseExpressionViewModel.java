/*
 * Keeps state for the retake expression picker: a gap computed once at construction, plus grid
 * counts, positions, indices and an AnimatorSet held as public fields for other code to read and
 * write. animateLayoutPadding animates a FrameLayout's height between 0 and that gap over 500 ms,
 * and LayoutHeightUpdate applies each animated value.
 */
package snap.ai.aiart.vm;

import app.utils.AppUtils;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Application;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import snap.ai.aiart.App;

public final class RetakeChooseExpressionViewModel extends BaseViewModel {

    public final int expressionGap;
    public int rowCount;
    public int columnCount;
    public float endX;
    public float endY;
    public int startX;
    public int startY;
    public float anchorX;
    public int selectedIndex;
    public int anchorIndex;
    public AnimatorSet animatorSet;

    public RetakeChooseExpressionViewModel(Application app) {
        super(app);

        // The gap is AppUtils.dpToPx of 20, truncated to an int, and stays fixed for the life of
        // the view model.
        int value = (int) AppUtils.dpToPx(App.Companion.getContext(), 20.0F);
        this.expressionGap = value;
    }

    public static final void animateLayoutPadding(RetakeChooseExpressionViewModel manager, FrameLayout layout, boolean isShowing) {

        // Showing runs from 0 up to expressionGap and hiding runs from expressionGap down to 0;
        // the value animated is the layout's height, not its padding.
        int start = isShowing ? 0 : manager.expressionGap;
        int end = isShowing ? manager.expressionGap : 0;

        ValueAnimator animator = ValueAnimator.ofInt(start, end);

        animator.addUpdateListener(new LayoutHeightUpdate(layout));

        animator.setDuration(500L);
        animator.start();
    }

    /** Sets the layout's height to each animated value. Moved from kind 0 of the merged app.anim.AnimatorUpdateHandler. */
    public static final class LayoutHeightUpdate implements ValueAnimator.AnimatorUpdateListener {
        private final FrameLayout container;

        public LayoutHeightUpdate(FrameLayout container) {
            this.container = container;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animator) {
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            // The Integer cast matches the boxed values that ValueAnimator.ofInt produces;
            // assigning the params again makes the view lay out at the new height.
            layoutParams.height = (Integer) animator.getAnimatedValue();
            container.setLayoutParams(layoutParams);
        }
    }
}
