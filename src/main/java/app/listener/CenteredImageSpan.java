/*
 * Image span that sizes its drawable to the text's line height and centres it on the text. The
 * constructor fixes the bounds once from the parent view's font. getSize and draw then use those
 * bounds to report width and metrics and to place the drawable.
 */
package app.listener;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.appcompat.widget.AppCompatTextView;

public final class CenteredImageSpan extends ImageSpan {
    public final Drawable drawable;

    public CenteredImageSpan(Drawable drawable, AppCompatTextView parent) {
        super(drawable);
        this.drawable = drawable;
        Paint paint = parent.getPaint();
        // With ascent -40 and descent 10, height is 50. A 200-tall, 100-wide drawable gets ratio
        // 0.25 and width 25.
        int height = paint.getFontMetricsInt().descent - paint.getFontMetricsInt().ascent;
        float ratio = height / (float) drawable.getIntrinsicHeight();
        int width = (int) (drawable.getIntrinsicWidth() * ratio);
        drawable.setBounds(0, 0, width, height);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = this.drawable;

        Rect rect = drawable.getBounds();
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // y is the baseline. Adding descent and subtracting half the text height gives the text's
        // middle. Subtracting half the drawable height gives its top. With y 100, ascent -40,
        // descent 10 and a 50-high drawable: 100+10-25-25 = 60.
        int y2 = ((y + metrics.descent) - ((metrics.descent - metrics.ascent) / 2)) - (rect.height() / 2);

        canvas.save();
        canvas.translate(x, y2);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = this.drawable;

        Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            // Simplifies to descent - (descent-ascent)/2 - height/2. With the numbers above that
            // is 10-25-25 = -40, so the line spans -40 to 10 around the baseline.
            int height = (((pfm.descent - ((pfm.descent - pfm.ascent) / 2)) - pfm.ascent) - (rect.height() / 2)) + pfm.ascent;
            fm.ascent = height;
            fm.top = height;
            int i = height + rect.height();
            fm.bottom = i;
            fm.descent = i;
        }
        // The advance width is the width set in the constructor.
        return rect.right;
    }
}
