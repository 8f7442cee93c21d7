/*
 * Draws a rounded-rectangle outline whose stroke is painted with a linear gradient at a chosen
 * angle. The constructor reads the corner radius, stroke width, angle and colours from layout
 * attributes. On each size change, updateBounds insets the drawing rect and derives the drawn
 * radius, then calls updateGradient to rebuild the shader for that rect. onDraw only strokes the
 * cached rect with the cached paint. Each setter re-runs whichever of those two steps its value
 * feeds, then invalidates.
 */
package snap.ai.alledor.widget;

import app.aitask.LogFormatter;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import snap.ai.aiart.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class GradientBorderView extends View {
    public final Paint strokePaint;
    public final RectF rect;
    /**
     * Outer corner radius as configured; onDraw uses the derived innerRadius instead.
     */
    public float cornerRadius;
    public float strokeWidth;
    public float angle;
    /**
     * Handed unchanged to LinearGradient, which needs at least two colours; the default pair of
     * zeros draws a fully transparent border.
     */
    public int[] gradientColors;
    /**
     * cornerRadius minus half the stroke, floored at zero, so the stroke's outer edge follows the
     * configured corner radius.
     */
    public float innerRadius;

    public GradientBorderView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.angle = 225.0f;
        this.gradientColors = new int[]{0, 0};
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        this.strokePaint = paint;
        this.rect = new RectF();
        // Styleable indices: 2 is the corner radius, 3 the stroke width, 0 the angle and 1 the
        // colours, each falling back to the field defaults.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.GradientBorderView);
        Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "obtainStyledAttributes(...)");
        this.cornerRadius = typedArrayObtainStyledAttributes.getDimension(2, 0.0f);
        this.strokeWidth = typedArrayObtainStyledAttributes.getDimension(3, 0.0f);
        this.angle = typedArrayObtainStyledAttributes.getInt(0, 225);
        int[] colors = null;
        if (typedArrayObtainStyledAttributes.hasValue(1)) {
            TypedValue typedValue = new TypedValue();
            typedArrayObtainStyledAttributes.getValue(1, typedValue);
            // A non-zero resourceId means attribute 1 refers to an array resource; otherwise it is
            // treated as inline text.
            if (typedValue.resourceId != 0) {
                TypedArray typedArrayObtainTypedArray = getResources().obtainTypedArray(typedValue.resourceId);
                Intrinsics.checkNotNullExpressionValue(typedArrayObtainTypedArray, "obtainTypedArray(...)");
                int length = typedArrayObtainTypedArray.length();
                colors = new int[length];
                for (int i = 0; i < length; i++) {
                    // Each array entry is read as a colour, and an entry with no colour value
                    // becomes 0 (transparent).
                    colors[i] = typedArrayObtainTypedArray.getColor(i, 0);
                }
            } else {
                // Comma-separated colour list; blank entries are skipped
                String string = typedArrayObtainStyledAttributes.getString(1);
                if (string != null) {
                    // Example: " #FF0000, ,#00FF00" splits into three pieces, trims to "#FF0000",
                    // "" and "#00FF00", and keeps two; any entry Color.parseColor rejects throws
                    // here.
                    Iterable parts = StringsKt.split(string, new char[]{','}, false, 0);
                    ArrayList trimmed = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
                    Iterator it = parts.iterator();
                    while (it.hasNext()) {
                        trimmed.add(StringsKt.trim((String) it.next()).toString());
                    }
                    ArrayList nonEmpty = new ArrayList();
                    for (Object obj : trimmed) {
                        if (((String) obj).length() > 0) {
                            nonEmpty.add(obj);
                        }
                    }
                    ArrayList parsed = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonEmpty, 10));
                    Iterator it2 = nonEmpty.iterator();
                    while (it2.hasNext()) {
                        parsed.add(Integer.valueOf(Color.parseColor((String) it2.next())));
                    }
                    int[] parsedColors = CollectionsKt.toIntArray(parsed);
                    // With fewer than two parsed colours, colors stays null and the default pair
                    // is kept.
                    if (parsedColors.length >= 2) {
                        colors = parsedColors;
                    }
                }
            }
        }
        if (colors != null) {
            this.gradientColors = colors;
        }
        typedArrayObtainStyledAttributes.recycle();
        // The paint is built before the attributes are read, so the stroke width has to be applied
        // afterwards.
        this.strokePaint.setStrokeWidth(this.strokeWidth);
    }

    public final void updateBounds() {
        // Inset by half the stroke so the border is drawn fully inside the view
        float halfStroke = this.strokeWidth / 2.0f;
        // The stroke is centred on the path, so insetting by half keeps it inside the view; stroke
        // 4 on a 100x50 view gives rect (2, 2, 98, 48).
        this.rect.set(halfStroke, halfStroke, getWidth() - halfStroke, getHeight() - halfStroke);
        // Radius 10 with stroke 4 gives 8; radius 10 with stroke 30 gives -5, clamped to 0.
        float radius = this.cornerRadius - halfStroke;
        if (radius < 0.0f) {
            radius = 0.0f;
        }
        this.innerRadius = radius;
        updateGradient();
    }

    public final void updateGradient() {
        RectF rectF = this.rect;
        // The rect is empty until the first layout, or when the stroke is wider than the view; the
        // previous shader is then left in place.
        if (rectF.isEmpty()) {
            return;
        }
        double radians = Math.toRadians(this.angle);
        float fCenterX = rectF.centerX();
        float fCenterY = rectF.centerY();
        float dx = (float) ((Math.cos(radians) * rectF.width()) / 2.0f);
        // The sine is negated because screen y grows downward, so angles turn counter-clockwise.
        // Example, angle 225 on a 100x50 rect centred at (50, 25): dx ≈ -35.4, dy ≈ 17.7, so the
        // gradient runs from (85.4, 7.3) to (14.6, 42.7), top-right to bottom-left.
        float dy = (float) (((-Math.sin(radians)) * rectF.height()) / 2.0f);
        // A null positions array spreads the colours evenly, and CLAMP extends the end colours
        // past the two endpoints.
        this.strokePaint.setShader(new LinearGradient(fCenterX - dx, fCenterY - dy, fCenterX + dx, fCenterY + dy, this.gradientColors, null, Shader.TileMode.CLAMP));
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        if (this.rect.isEmpty()) {
            return;
        }
        canvas.drawRoundRect(this.rect, this.innerRadius, this.innerRadius, this.strokePaint);
    }

    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        updateBounds();
    }

    /**
     * The angle only affects the shader, so the bounds are not recomputed.
     */
    public final void setAngle(float angle) {
        this.angle = angle;
        updateGradient();
        invalidate();
    }

    /**
     * The radius feeds innerRadius, which only updateBounds derives.
     */
    public final void setCornerRadiusPx(float radius) {
        this.cornerRadius = radius;
        updateBounds();
        invalidate();
    }

    public final void setGradientColors(int... colors) {
        Intrinsics.checkNotNullParameter(colors, "colors");
        if (colors.length < 2) {
            throw new IllegalArgumentException(LogFormatter.concat(colors.length, "GradientBorderView requires >= 2 colors, got "));
        }
        // The array is copied, so later changes to the caller's array do not alter the border.
        int[] iArrCopyOf = Arrays.copyOf(colors, colors.length);
        Intrinsics.checkNotNullExpressionValue(iArrCopyOf, "copyOf(...)");
        this.gradientColors = iArrCopyOf;
        updateGradient();
        invalidate();
    }

    public final void setStrokeWidthPx(float width) {
        this.strokeWidth = width;
        // The width changes both the paint and the inset, so both are refreshed before the redraw.
        this.strokePaint.setStrokeWidth(width);
        updateBounds();
        invalidate();
    }
}
