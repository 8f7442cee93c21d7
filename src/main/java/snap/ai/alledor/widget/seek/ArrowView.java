/*
 * Draws a small filled triangle, 12dp wide and 7dp tall, with its flat edge on top and its tip
 * pointing down. The path is built once in the constructor. The view always measures itself to
 * exactly that size, and setColor repaints it in a new color.
 */
package snap.ai.alledor.widget.seek;

import util.DimensionUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ArrowView extends View {
    public final Paint paint;
    public final int arrowWidth;
    public final int arrowHeight;
    public final Path path;

    public ArrowView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.arrowWidth = DimensionUtils.dpToPx(context, 12.0f);
        this.arrowHeight = DimensionUtils.dpToPx(context, 7.0f);
        this.path = new Path();
        this.path.moveTo(0.0f, 0.0f);
        this.path.lineTo(this.arrowWidth, 0.0f);
        // The tip sits at half the width on the bottom edge. For example, a 12px width gives a
        // path through (0,0), (12,0) and (6,7).
        this.path.lineTo(this.arrowWidth / 2.0f, this.arrowHeight);
        this.path.close();
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth(1.0f);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored, so layout never stretches or shrinks the arrow.
        setMeasuredDimension(this.arrowWidth, this.arrowHeight);
    }

    public void setColor(int color) {
        this.paint.setColor(color);
        invalidate();
    }
}
