/*
 * On each animation frame, the animated rect is copied into the view's cropArea and the view is
 * invalidated.
 */
package cropview;

import android.animation.ValueAnimator;
import android.graphics.RectF;

import snap.ai.alledor.snap.view.crop.CropEditorView;

/** Moves the crop window along its animation and redraws the view. */
public final class CropViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CropEditorView view;
    public final int kind;

    public CropViewUpdateListener(CropEditorView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animated value must be a RectF. set copies its edges, so the evaluator's reused rect
        // is never kept by the view.
        view.cropArea.set((RectF) animator.getAnimatedValue());
        view.invalidate();
    }
}
