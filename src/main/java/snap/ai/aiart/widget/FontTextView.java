/*
 * Draws text rotated about the view's centre and then shifted, with underline, strike-through,
 * rotation, offsets and a raw paint-flag value read from the FONT_TEXT_VIEW styleable. A draw
 * filter forces anti-aliasing and bitmap filtering on every draw.
 */
package snap.ai.aiart.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import Y9.Styleables;

public class FontTextView extends androidx.appcompat.widget.AppCompatTextView {

    public final PaintFlagsDrawFilter drawFilter;
    public final int translateX;
    public final int translateY;

    /**是否需要下划线*/
    public boolean needUnderLine = false;
    /**是否需要中划线*/
    public boolean strikeThrough = false;

    /**旋转角度*/
    public int rotation = 0;

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray attrSet = getContext().obtainStyledAttributes(attrs,
                Styleables.FONT_TEXT_VIEW);
        needUnderLine = attrSet.getBoolean(7, false);
        strikeThrough = attrSet.getBoolean(2, false);
        rotation = attrSet.getInteger(0, 0);
        translateX = attrSet.getDimensionPixelSize(4, 0);
        translateY = attrSet.getDimensionPixelSize(5, 0);
        int paintMode = attrSet.getInt(1, 0);
        // A non-zero value becomes the paint's entire flag set, and anti-aliasing is added to it
        // right away.
        if (paintMode != 0) {
            getPaint().setFlags(paintMode);
            getPaint().setAntiAlias(true);
        }
        attrSet.recycle();
        if (needUnderLine) {
            getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        }
        if (strikeThrough) {
            getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // Each setFlags call above replaces the whole flag set, so anti-aliasing is switched on
        // again last.
        getPaint().setAntiAlias(true);
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);
        canvas.save();
        // Rotation is about the measured centre, using integer halves. The translation comes after
        // the rotation, so the offset follows the rotated axes: at 90 degrees, translateX moves
        // the text vertically on screen.
        canvas.rotate(rotation, getMeasuredWidth() / 2, getMeasuredHeight() / 2);
        canvas.translate(translateX, translateY);
        super.onDraw(canvas);
        canvas.restore();
    }

    public void setNeedUnderLine(boolean needUnderLine) {
        this.needUnderLine = needUnderLine;
        // Changing needUnderLine updates the underline paint flag and requests a redraw.
        int flags = getPaint().getFlags();
        // Only the underline bit is flipped, so other bits such as strike-through and
        // anti-aliasing are kept.
        getPaint().setFlags(needUnderLine ? (flags | Paint.UNDERLINE_TEXT_FLAG)
                : (flags & ~Paint.UNDERLINE_TEXT_FLAG));
        postInvalidate();
    }
}
