/*
 * A touch listener for a dialog's window. Touches inside the content area pass through untouched.
 * Any other touch is copied and handed to the dialog's own onTouchEvent, and on older platforms
 * the copy is moved beyond the window edge.
 */
package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogOutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;
    public final int touchSlop;

    public DialogOutsideTouchListener(Dialog dialog, Rect windowBounds) {
        this.dialog = dialog;
        this.insetLeft = windowBounds.left;
        this.insetTop = windowBounds.top;
        ViewConfiguration vc = ViewConfiguration.get(dialog.getContext());
        // Only the left and top of windowBounds are kept; they shift the content rectangle into
        // the touch's coordinates.
        this.touchSlop = vc.getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        View decorView = v.findViewById(android.R.id.content);
        // For example, content left 0, insetLeft 24 and width 300 give an x range of 24 to 324;
        // the same is done vertically.
        int left = decorView.getLeft() + this.insetLeft;
        int right = decorView.getWidth() + left;
        int top = decorView.getTop() + this.insetTop;
        int bottom = decorView.getHeight() + top;
        RectF touchRect = new RectF(left, top, right, bottom);
        float x = event.getX();
        float y = event.getY();
        if (touchRect.contains(x, y)) {
            return false;
        } else {
            // Touches outside the content area are passed on to the dialog
            MotionEvent outsideEvent = MotionEvent.obtain(event);
            if (event.getAction() == 1) {
                outsideEvent.setAction(4);
            }

            // Below API 28 the copy's action is replaced outright and its location moved to
            // (-slop-1, -slop-1); with a slop of 16 that is (-17, -17), more than the slop beyond
            // the window's top-left corner.
            if (Build.VERSION.SDK_INT < 28) {
                outsideEvent.setAction(0);
                int offFrameTolerance = -this.touchSlop;
                outsideEvent.setLocation((float)(offFrameTolerance - 1), (float)(offFrameTolerance - 1));
            }

            v.performClick();
            return this.dialog.onTouchEvent(outsideEvent);
        }
    }
}
