/*
 * TemplateOverlayView asks an attached TemplateView to draw its overlays onto this view's canvas,
 * clipped to a rounded rectangle the size of this view. The clip path is rebuilt whenever the size
 * changes, so it always matches the current bounds. setTemplateView does not invalidate, so a
 * newly attached view shows up on the next redraw. Touches are never consumed, so they reach the
 * views underneath.
 */
package snap.ai.alledor.widget.template;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import snap.ai.aiart.widget.template.TemplateView;

public final class TemplateOverlayView extends View {
    public TemplateView templateView;
    public final float cornerRadius;
    public final Path clipPath = new Path();
    public final RectF bounds = new RectF();

    public TemplateOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.cornerRadius = context.getResources().getDimension(2131165315);

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public final TemplateView getTemplateView() {
        return this.templateView;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The save/restore pair keeps the rounded clip from affecting anything drawn on the canvas
        // after this method.
        canvas.save();
        // Clip to rounded rect
        canvas.clipPath(this.clipPath);

        TemplateView templateView = this.templateView;
        // With no TemplateView attached, only the clip is applied and nothing is drawn.
        if (templateView != null) {
            // Draw the template view's content
            templateView.drawOverlays(canvas);
        }

        canvas.restore();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Update clip path for rounded corners
        clipPath.reset();
        // The rect starts at the view's own origin, so the corners follow its current width and
        // height.
        bounds.set(0, 0, w, h);
        clipPath.addRoundRect(bounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
    }

    public final void setTemplateView(TemplateView templateView) {
        this.templateView = templateView;
    }

    /**
     * Returning false means the down event is not consumed, so this view gets none of the gesture
     * and the touch goes to the views beneath it.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Pass through touches
        return false;
    }
}
