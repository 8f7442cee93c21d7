/*
 * On a double tap, cancels the editor view's reset animator and copies its initial matrix into the
 * current matrix, returning true to consume the event.
 */
package app.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import snap.ai.alledor.widget.EnhanceEditorView;

public final class DoubleTapResetListener extends GestureDetector.SimpleOnGestureListener {
    public final EnhanceEditorView view;

    public DoubleTapResetListener(EnhanceEditorView view) {
        super();
        this.view = view;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        view.resetAnimator.cancel();
        view.currentMatrix.set(view.initMatrix);
        return true;
    }
}
