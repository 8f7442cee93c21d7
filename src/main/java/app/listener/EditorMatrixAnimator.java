/*
 * Animator update listener that slides the editor view's current matrix from a fixed start matrix
 * by a fraction of a total translation, then requests a redraw.
 */
package app.listener;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import snap.ai.alledor.widget.EnhanceEditorView;

public final class EditorMatrixAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final float translateX;
    public final float translateY;
    public final EnhanceEditorView editorView;
    public final Matrix startMatrix;

    public EditorMatrixAnimator(float translateX, float translateY, EnhanceEditorView editorView, Matrix startMatrix) {
        this.translateX = translateX;
        this.translateY = translateY;
        this.editorView = editorView;
        this.startMatrix = startMatrix;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        float dx = translateX * fraction;
        float dy = translateY * fraction;
        // Reset to the start matrix on every frame so offsets don't add up. With translateX 200
        // and fraction 0.25, dx is 50 from the start, not from the last frame.
        editorView.currentMatrix.set(startMatrix);
        editorView.currentMatrix.postTranslate(dx, dy);
        editorView.invalidate();
    }
}
