/*
 * Wraps a screen rectangle set once at construction; getRect returns that same Rect typed as
 * Object.
 */
package gesture;

import android.graphics.Rect;

/** Where on screen the gesture that opened a dialog happened: the dialog shrinks back to it when it closes. */
public final class GestureResult {
    public final Rect rect;

    public GestureResult(Rect rect) {
        this.rect = rect;
    }

    public final Object getRect() {
        return rect;
    }
}
