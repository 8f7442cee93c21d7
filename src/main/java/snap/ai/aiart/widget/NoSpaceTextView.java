/*
 * Sizes and draws text to the tight ink bounds of its glyphs instead of the font's line metrics,
 * leaving no space around the text. onMeasure fills textBounds, and onDraw offsets the drawing
 * origin by those bounds.
 */
package snap.ai.aiart.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class NoSpaceTextView extends AppCompatTextView {
    public Rect textBounds;

    public NoSpaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Rect rect = this.textBounds;
        if (rect != null) {
            String string = getText().toString();
            int left = rect.left;
            int top = rect.top;
            Paint paint = getPaint();
            paint.setColor(getCurrentTextColor());
            // Bounds are measured from the baseline origin, so top is negative: with left 2 and
            // top -30 the text draws at (-2, 30), pinning the glyphs to the view's corner.
            canvas.drawText(string, -left, -top, paint);
            return;
        }
        super.onDraw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.textBounds == null) {
            this.textBounds = new Rect();
        }
        Rect rect = this.textBounds;
        if (rect != null) {
            getPaint().getTextBounds(getText().toString(), 0, getText().length(), this.textBounds);
            setMeasuredDimension(rect.width(), rect.height());
        }
    }
}
