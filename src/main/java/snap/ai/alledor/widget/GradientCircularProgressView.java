/*
 * Draws a circular progress ring. A solid background arc covers the unfilled part, and a gradient
 * arc covers the filled part, starting at twelve o'clock and running clockwise. Stroke width and
 * the three colours come from attributes, with resource-backed defaults. updateGradient fits the
 * ring into the top-left square of the view's smaller side and shades it with a radial gradient
 * across the ring's thickness. It runs on size changes and whenever the stroke or a gradient
 * colour changes. Progress survives state saving through the nested ProgressSavedState.
 */
package snap.ai.alledor.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import snap.ai.aiart.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.RandomKt;
import kotlin.ranges.RangesKt;

public final class GradientCircularProgressView extends View {
    public final Paint backgroundPaint;
    public final Paint progressPaint;
    public final RectF rect;
    /**
     * Default of 1000 units, the same value used as the attribute fallback.
     */
    public int maxProgress;
    /**
     * setProgress keeps this within 0..maxProgress; onDraw turns it into a sweep angle.
     */
    public int progress;
    public int progressBackgroundColor;
    public int progressEndColor;
    public int progressStartColor;
    public float strokeWidth;


    /**
     * Stores the progress value next to the superclass view state.
     */
    public static final class ProgressSavedState extends BaseSavedState {
        public static final ProgressSavedStateCreator CREATOR = new ProgressSavedStateCreator();
        public int progress;

        public static final class ProgressSavedStateCreator implements Creator {
            @Override
            public final ProgressSavedState createFromParcel(Parcel parcel) {
                // The Parcel constructor reads the superclass state first and the int comes next,
                // the same order writeToParcel writes them.
                Intrinsics.checkNotNullParameter(parcel, "in");
                ProgressSavedState progressSavedState = new ProgressSavedState(parcel);
                progressSavedState.progress = parcel.readInt();
                return progressSavedState;
            }

            @Override
            public final ProgressSavedState[] newArray(int size) {
                return new ProgressSavedState[size];
            }
        }

        public ProgressSavedState(Parcel parcel) {
            super(parcel);
        }

        public ProgressSavedState(Parcelable parcelable) {
            super(parcelable);
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            super.writeToParcel(out, flags);
            out.writeInt(this.progress);
        }
    }

    public GradientCircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.progressPaint = paint;
        
        Paint paint2 = new Paint(1);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeCap(Paint.Cap.ROUND);
        this.backgroundPaint = paint2;
        
        this.rect = new RectF();
        this.maxProgress = 1000;
        
        Resources resources = getResources();
        // Default stroke width and colours are read from resources and used only when the matching
        // attribute is absent.
        float dimensionPixelSize = resources.getDimensionPixelSize(2131165315);
        int color = ContextCompat.getColor(context, 2131099790);
        int color2 = ContextCompat.getColor(context, 2131099746);
        int color3 = ContextCompat.getColor(context, 2131099757);
        
        // Styleable indices: 2 is progress, 1 the max, 5 the stroke width, 4 and 3 the start and
        // end colours, and 0 the background colour.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.GradientCircularProgressView, 0, 0);
        Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "obtainStyledAttributes(...)");
        
        try {
            this.progress = typedArrayObtainStyledAttributes.getInt(2, 0);
            this.maxProgress = typedArrayObtainStyledAttributes.getInt(1, 1000);
            this.strokeWidth = typedArrayObtainStyledAttributes.getDimension(5, dimensionPixelSize);
            this.progressStartColor = typedArrayObtainStyledAttributes.getColor(4, color);
            this.progressEndColor = typedArrayObtainStyledAttributes.getColor(3, color2);
            this.progressBackgroundColor = typedArrayObtainStyledAttributes.getColor(0, color3);
        } finally {
            // The finally block recycles the array even if a read throws.
            typedArrayObtainStyledAttributes.recycle();
        }
        
        this.progressPaint.setStrokeWidth(this.strokeWidth);
        this.backgroundPaint.setStrokeWidth(this.strokeWidth);
        // The background arc uses a flat colour; the progress paint gets a shader from
        // updateGradient instead.
        this.backgroundPaint.setColor(this.progressBackgroundColor);
    }

    public final void updateGradient() {
        int iMin = Math.min(getWidth(), getHeight());
        // Before layout the size is 0 and nothing is built, so the progress paint has no shader
        // until the first size change.
        if (iMin <= 0) {
            return;
        }
        float f = this.strokeWidth / 2;
        // Example: a 200x120 view with stroke 10 gives iMin 120 and rect (5, 5, 115, 115), a
        // circle centred at (60, 60) in the top-left square.
        this.rect.set(f, f, iMin - f, iMin - f);
        float f2 = iMin / 2.0f;
        // Gradient runs across the ring's thickness, from its inner to its outer edge
        float f3 = (f2 - this.strokeWidth) / f2;
        this.progressPaint.setShader(new RadialGradient(f2, f2, f2, new int[]{this.progressStartColor, this.progressEndColor}, new float[]{f3, 1.0f}, Shader.TileMode.CLAMP));
    }

    public final int getMaxProgress() {
        return this.maxProgress;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final int getProgressBackgroundColor() {
        return this.progressBackgroundColor;
    }

    public final int getProgressEndColor() {
        return this.progressEndColor;
    }

    public final int getProgressStartColor() {
        return this.progressStartColor;
    }

    public final float getStrokeWidth() {
        return this.strokeWidth;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Example: progress 250 of 1000 gives a 90° fill. drawArc measures 0° at three o'clock and
        // turns clockwise, so the fill runs from -90° (twelve o'clock) for 90°, and the background
        // covers the remaining 270°, starting at 0°.
        float f = ((float) this.progress / this.maxProgress) * 360.0f;
        float f2 = 360.0f - f;
        // Zero sweeps are skipped, so a full ring draws only the gradient arc and an empty ring
        // only the background.
        if (f2 > 0.0f) {
            canvas.drawArc(this.rect, f + (-90.0f), f2, false, this.backgroundPaint);
        }
        if (f > 0.0f) {
            canvas.drawArc(this.rect, -90.0f, f, false, this.progressPaint);
        }
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // Any other state type is passed to the superclass unchanged.
        if (!(state instanceof ProgressSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        ProgressSavedState progressSavedState = (ProgressSavedState) state;
        super.onRestoreInstanceState(progressSavedState.getSuperState());
        // Restoring goes through setProgress, so the saved value is clamped to the current
        // maxProgress and the ring is redrawn.
        setProgress(progressSavedState.progress);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        ProgressSavedState progressSavedState = new ProgressSavedState(super.onSaveInstanceState());
        progressSavedState.progress = getProgress();
        return progressSavedState;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateGradient();
    }

    public final void setMaxProgress(int max) {
        // Only a redraw is needed, because onDraw recomputes the fill fraction from this maximum
        // every time.
        this.maxProgress = max;
        invalidate();
    }

    public final void setProgress(int newProgress) {
        this.progress = RangesKt.coerceIn(newProgress, 0, this.maxProgress);
        invalidate();
    }

    public final void setProgressBackgroundColor(int backgroundColor) {
        this.progressBackgroundColor = backgroundColor;
        // The background colour sits directly on its paint, so no gradient rebuild is needed.
        this.backgroundPaint.setColor(backgroundColor);
        invalidate();
    }

    public final void setProgressEndColor(int endColor) {
        this.progressEndColor = endColor;
        // Both gradient colours are baked into the shader, so it is rebuilt.
        updateGradient();
        invalidate();
    }

    public final void setProgressStartColor(int startColor) {
        this.progressStartColor = startColor;
        updateGradient();
        invalidate();
    }

    public final void setStrokeWidth(float strokeWidth) {
        // The stroke width moves both the rect inset and the gradient's inner stop, so both paints
        // and the shader are updated.
        this.strokeWidth = strokeWidth;
        this.progressPaint.setStrokeWidth(strokeWidth);
        this.backgroundPaint.setStrokeWidth(this.strokeWidth);
        updateGradient();
        invalidate();
    }
}
