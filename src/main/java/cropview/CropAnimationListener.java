/*
 * Added to the ratio animation. When the animation ends, it clears the view's rotating flag and
 * redraws the view.
 */
package cropview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import snap.ai.alledor.snap.view.crop.CropEditorView;

/** When a ratio change has animated, the crop is no longer being changed. */
public final class CropAnimationListener extends AnimatorListenerAdapter {
    public final CropEditorView view;

    public CropAnimationListener(CropEditorView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The redraw comes after the flag changes, so the view draws its settled state.
        view.rotating = false;
        view.invalidate();
    }
}
