/*
 * A CardView with a separate radius for each corner, read from the RadiusCard attributes into four
 * fields. The card's own radius is set to zero and its background is replaced by a blank
 * ColorDrawable. The rounding therefore comes only from clipping the children to a path built from
 * the four radii on every draw.
 */
package snap.ai.aiart.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import snap.ai.aiart.R;

public final class RadiusCardView extends CardView {
    public float tlRadius;
    public float trRadius;
    public float brRadius;
    public float blRadius;

    public RadiusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRadius(0.0f);
        // Styleable indices: 2 top-left, 3 top-right, 0 bottom-right, 1 bottom-left; a missing
        // attribute gives 0, a square corner.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.RadiusCard);
        this.tlRadius = typedArrayObtainStyledAttributes.getDimension(2, 0.0f);
        this.trRadius = typedArrayObtainStyledAttributes.getDimension(3, 0.0f);
        this.brRadius = typedArrayObtainStyledAttributes.getDimension(0, 0.0f);
        this.blRadius = typedArrayObtainStyledAttributes.getDimension(1, 0.0f);
        typedArrayObtainStyledAttributes.recycle();
        setBackground(new ColorDrawable());
    }

    public final float getBlRadius() {
        return this.blRadius;
    }

    public final float getBrRadius() {
        return this.brRadius;
    }

    public final float getTlRadius() {
        return this.tlRadius;
    }

    public final float getTrRadius() {
        return this.trRadius;
    }

    /**
     * The setters only store values and request no redraw, so a change shows on the next draw.
     */
    public final void setBlRadius(float radius) {
        this.blRadius = radius;
    }

    public final void setBrRadius(float radius) {
        this.brRadius = radius;
    }

    public final void setTlRadius(float radius) {
        this.tlRadius = radius;
    }

    public final void setTrRadius(float radius) {
        this.trRadius = radius;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        Path path = new Path();
        // The array holds an x and y radius per corner, clockwise from top-left, the order
        // Path.addRoundRect expects.
        path.addRoundRect(new RectF(0.0f, 0.0f, getWidth(), getHeight()), new float[]{this.tlRadius, this.tlRadius, this.trRadius, this.trRadius, this.brRadius, this.brRadius, this.blRadius, this.blRadius}, Path.Direction.CW);
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
    }
}
