/*
 * Shows an original image and an enhanced result in one view, split by a vertical divider that the
 * user can drag. The original is drawn whole, and the result is drawn over it only to the right of
 * dividerX, with "before" and "after" labels trimmed at the divider. Both bitmaps are drawn
 * through the shared currentMatrix: fitBitmap centres it, and then pinch, two-finger drag,
 * snap-back and recentring animations change it. getBitmapRect turns that matrix into on-screen
 * bounds for the labels, the line, the handle and the compare button. onTouchEvent ignores input
 * until bitmapWidth/bitmapHeight are positive and a usable result is set. setResultBitmap
 * snapshots the matrix as the snap-back target and sweeps the divider, and presses on the compare
 * button go to the registered listener.
 */
package snap.ai.alledor.widget;

import fonts.FontLoader;

import androidx.core.view.GestureDetectorCompat;

import gesture.ScaleDragDetector;
import gesture.GestureListener;
import gesture.ScaleDragDetectorFactory;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.content.ContextCompat;

import app.utils.MatrixAnimatorUpdater;
import app.utils.ImageUtils;
import app.utils.DensityUtils;
import app.utils.AppUtils2;

import app.appdata.MediaItem;

import java.util.Collection;
import java.util.WeakHashMap;

import app.listener.EditorMatrixAnimator;
import app.listener.DoubleTapResetListener;

import kotlin.text.StringsKt;

import kotlin.ranges.RangesKt;

import app.media2.Logger;

public final class EnhanceEditorView extends View implements GestureListener {
    public static final int DEFAULT_MODE;

    /**
     * Enhanced image drawn right of the divider. setResultBitmap may replace it with a scaled copy
     * so it matches the original's size.
     */
    public Bitmap resultBitmap;
    /**
     * When set with a usable original, onDraw draws only the original plus the compare button and
     * returns before any result, label, line or handle is drawn.
     */
    public boolean showOriginalOnly;
    /**
     * When set, onDraw draws the whole result over the original (no clip, line or handle), then
     * the compare button.
     */
    public boolean showResultOnly;
    /**
     * True from an ACTION_DOWN inside compareRect until the matching UP/CANCEL. While true,
     * ACTION_MOVE does not move the divider.
     */
    public boolean comparePressed;
    /**
     * Set to 1 on ACTION_DOWN and raised on each ACTION_POINTER_DOWN. It is never lowered on
     * pointer up, so the divider only follows a gesture that stayed single-finger from its start.
     */
    public int pointerCount;
    /**
     * View-space x of the divider. The result is shown from here to the right edge, and
     * resultClipRect is kept in step with it on every change.
     */
    public int dividerX;
    /**
     * Finger x at the last divider move. Each ACTION_MOVE shifts the divider by the difference
     * from this value.
     */
    public float lastTouchX;
    public boolean draggingDivider;
    public EnhanceProcessAnimatorListener compareListener;
    public MediaItem mMediaInfo;
    public Bitmap orgBitmap;
    /**
     * Cached from onMeasure, then used for fitting, clipping, label placement and clamping before
     * the view has a laid-out width.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * Pixel size of the image the matrix maps. fitBitmap, getBitmapRect and the result-size check
     * read these fields rather than any bitmap's own size.
     */
    public int bitmapWidth;
    public int bitmapHeight;
    public final String logTag = "EnhanceEditorView";
    /**
     * Copy of currentMatrix taken in setResultBitmap. onScaleEnd animates back to its scale and
     * translation when the user zooms out past the fitted scale.
     */
    public Matrix initMatrix;
    public final Matrix currentMatrix;
    public final PaintFlagsDrawFilter drawFilter;
    /**
     * Accumulated zoom relative to the bitmap. fitBitmap sets it to the fitted scale and onScale
     * multiplies it by each pinch factor.
     */
    public float currentScale;
    /**
     * Fitted scale from fitBitmap. It sets both the lower bound that triggers snap-back and the
     * upper bound of ten times this value.
     */
    public float minScale;
    public final RectF handleRect;
    public final RectF lineRect;
    /**
     * Region right of the divider where the result is drawn, spanning the full view height.
     */
    public final Rect resultClipRect;
    public final Rect beforeLabelSrcRect;
    public final Rect beforeLabelDstRect;
    public final Rect afterLabelSrcRect;
    public final Rect afterLabelDstRect;
    public final Rect compareRect;
    public final Paint bitmapPaint;
    public final Paint labelPaint;
    public final Rect bitmapRect;
    /**
     * Reused for the release recentring animation, and cancelled when a pinch starts or a new
     * recentring begins.
     */
    public final ValueAnimator resetAnimator;
    public final GestureDetectorCompat gestureDetector;
    public final ScaleDragDetector scaleDragDetector;
    public final Bitmap handleBitmap;
    public final Bitmap lineBitmap;
    public final Bitmap compareBitmap;
    public final int dividerMargin;
    public final int dividerTouchRange;
    public final int labelMarginTop;
    public final int labelMargin;
    public final Bitmap beforeLabelBitmap;
    public final Bitmap afterLabelBitmap;

    static {
        // Never read in the shown code.
        DEFAULT_MODE = 0;
    }

    public interface EnhanceProcessAnimatorListener {
        void onCompareDown(MotionEvent motionEvent);

        void onCompareUp(MotionEvent motionEvent);
    }

    /**
     * Builds the shared drawing objects and loads the line, handle and compare bitmaps. It also
     * pre-renders each of the two labels once into its own bitmap, so onDraw only blits and crops
     * them.
     */
    public EnhanceEditorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initMatrix = new Matrix();
        this.currentMatrix = new Matrix();
        // Flag value 3 adds ANTI_ALIAS_FLAG and FILTER_BITMAP_FLAG (1 | 2) to everything drawn on
        // a canvas using this filter, so scaled bitmaps are smoothed.
        this.drawFilter = new PaintFlagsDrawFilter(0, 3);
        this.currentScale = 1.0f;
        this.minScale = 1.0f;
        this.handleRect = new RectF();
        this.lineRect = new RectF();
        this.resultClipRect = new Rect();
        this.beforeLabelSrcRect = new Rect();
        this.beforeLabelDstRect = new Rect();
        this.afterLabelSrcRect = new Rect();
        this.afterLabelDstRect = new Rect();
        this.compareRect = new Rect();
        this.bitmapPaint = new Paint(3);
        Paint paint = new Paint(3);
        this.labelPaint = new Paint(3);
        // The double-tap listener and the pinch/drag detector get this view; the detector calls
        // back into onDrag, onScale and onScaleEnd.
        DoubleTapResetListener doubleTapResetListener = new DoubleTapResetListener(this);
        this.bitmapRect = new Rect();
        this.resetAnimator = new ValueAnimator();
        this.gestureDetector = new GestureDetectorCompat(getContext(), doubleTapResetListener);
        this.scaleDragDetector = ScaleDragDetectorFactory.create(getContext(), this);
        this.handleBitmap = ImageUtils.decodeBitmap(getContext(), 2131231407);
        this.lineBitmap = ImageUtils.decodeBitmap(getContext(), 2131231187);
        this.compareBitmap = ImageUtils.decodeBitmap(getContext(), 2131231387);
        paint.setStrokeWidth(DensityUtils.dpToPx(2.0f));
        paint.setColor(-1);
        paint.setStyle(Paint.Style.STROKE);
        int dimensionPixelOffset = getContext().getResources().getDimensionPixelOffset(2131165401);
        // All three touch and label distances are multiples of one dimension resource: 2x is the
        // divider's edge margin, 20x its grab range and 5x the label top margin.
        this.dividerMargin = dimensionPixelOffset * 2;
        this.dividerTouchRange = dimensionPixelOffset * 20;
        this.labelMarginTop = dimensionPixelOffset * 5;
        this.labelMargin = getContext().getResources().getDimensionPixelOffset(2131165290);
        int dimensionPixelOffset2 = getContext().getResources().getDimensionPixelOffset(2131165290);
        int dimensionPixelOffset3 = getContext().getResources().getDimensionPixelOffset(2131165401);
        String string = getContext().getString(2131886883);
        String string2 = getContext().getString(2131886120);
        TextPaint textPaint = new TextPaint(3);
        textPaint.setAntiAlias(true);
        textPaint.setColor(getResources().getColor(2131100543));
        textPaint.setTypeface(FontLoader.loadFont(getContext(), 2131296260));
        String appTag = AppUtils2.TAG;
        textPaint.setTextSize(AppUtils2.getDimension2(2131165534));
        // Each label's width is its widest line, so a multi-line string wraps only where it
        // already has line breaks.
        float b2 = measureMaxLineWidth(textPaint, string);
        float b3 = measureMaxLineWidth(textPaint, string2);
        StaticLayout build = StaticLayout.Builder.obtain(string, 0, string.length(), textPaint, (int) b2).setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        StaticLayout build2 = StaticLayout.Builder.obtain(string2, 0, string2.length(), textPaint, (int) b3).setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        Drawable drawable = ContextCompat.getDrawable(getContext(), 2131230904);
        // Each label bitmap is the text block padded by twice the horizontal padding in width and
        // twice the vertical padding in height, so the background drawable surrounds the text on
        // every side.
        this.beforeLabelBitmap = ImageUtils.createBitmapSafely((int) (b2 + ((float) (dimensionPixelOffset2 * 2))), build.getHeight() + (dimensionPixelOffset3 * 2), Bitmap.Config.ARGB_8888);
        this.afterLabelBitmap = ImageUtils.createBitmapSafely((int) (b3 + ((float) (dimensionPixelOffset2 * 2))), build2.getHeight() + (dimensionPixelOffset3 * 2), Bitmap.Config.ARGB_8888);
        // Creation can fail, so each label is rendered only if its bitmap is usable. Otherwise its
        // src rect stays empty, and onDraw skips that label.
        if (ImageUtils.isBitmapUsable(this.beforeLabelBitmap)) {
            Bitmap bitmap = this.beforeLabelBitmap;
            Canvas canvas = new Canvas(bitmap);
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, 3));
            if (drawable != null) {
                Bitmap bitmap2 = this.beforeLabelBitmap;
                int width = bitmap2.getWidth();
                Bitmap bitmap3 = this.beforeLabelBitmap;
                // The background drawable is stretched over the whole label bitmap before the text
                // is drawn on top.
                drawable.setBounds(0, 0, width, bitmap3.getHeight());
                drawable.draw(canvas);
            }
            // Shifts the origin by the padding so the centred text lands inside the background
            // margin.
            canvas.translate((float) dimensionPixelOffset2, (float) dimensionPixelOffset3);
            build.draw(canvas);
            Bitmap bitmap4 = this.beforeLabelBitmap;
            int width2 = bitmap4.getWidth();
            Bitmap bitmap5 = this.beforeLabelBitmap;
            // Source rect covers the whole label. onDraw overwrites it with a cropped width when
            // the divider cuts the label.
            this.beforeLabelSrcRect.set(0, 0, width2, bitmap5.getHeight());
        }
        if (ImageUtils.isBitmapUsable(this.afterLabelBitmap)) {
            Bitmap bitmap6 = this.afterLabelBitmap;
            Canvas canvas2 = new Canvas(bitmap6);
            canvas2.setDrawFilter(new PaintFlagsDrawFilter(0, 3));
            if (drawable != null) {
                Bitmap bitmap7 = this.afterLabelBitmap;
                int width3 = bitmap7.getWidth();
                Bitmap bitmap8 = this.afterLabelBitmap;
                drawable.setBounds(0, 0, width3, bitmap8.getHeight());
                drawable.draw(canvas2);
            }
            canvas2.translate((float) dimensionPixelOffset2, (float) dimensionPixelOffset3);
            build2.draw(canvas2);
            Bitmap bitmap9 = this.afterLabelBitmap;
            int width4 = bitmap9.getWidth();
            Bitmap bitmap10 = this.afterLabelBitmap;
            this.afterLabelSrcRect.set(0, 0, width4, bitmap10.getHeight());
        }
        // About 72% opacity (184 of 255) for both labels.
        this.labelPaint.setAlpha(184);
    }

    /** Width of the widest line of the given text. */
    public static float measureMaxLineWidth(TextPaint textPaint, String str) {
        // Splits on the platform line separator, or "\n" if that property is missing. An empty
        // string yields one empty piece, so the result is 0.
        Collection<?> lines = (Collection<?>) StringsKt.split(str, new String[]{System.getProperty("line.separator", "\n")}, false, 0);
        String[] strArr = lines.toArray(new String[0]);
        float f2 = 0.0f;
        for (String str2 : strArr) {
            if (str2 != null) {
                float measureText = textPaint.measureText(str2);
                if (measureText > f2) {
                    f2 = measureText;
                }
            }
        }
        return f2;
    }

    /**
     * Reads only the scale entries (0 and 4) and translation entries (2 and 5) of currentMatrix,
     * which is enough for the scale and translate calls the shown code makes. It returns the
     * shared bitmapRect, so each call overwrites the previous result. For example, scale 0.5 with
     * translation (0, 420) on a 2160x2160 bitmap gives left 0, top 420, right 1080, bottom 1500.
     */
    private final Rect getBitmapRect() {
        float[] fArr = new float[9];
        this.currentMatrix.getValues(fArr);
        int i = (int) fArr[2];
        Rect rect = this.bitmapRect;
        rect.left = i;
        int i2 = (int) fArr[5];
        rect.top = i2;
        rect.right = (int) (((float) this.bitmapWidth) * fArr[0] + i);
        rect.bottom = (int) (((float) this.bitmapHeight) * fArr[4] + i2);
        return rect;
    }

    /**
     * The bitmap argument is only checked for being usable; the scale comes from the view and
     * bitmapWidth/bitmapHeight fields. The larger of the two candidate scales is applied, and the
     * scaled image is centred in the view.
     */
    private final void setOrgFullscreen(Bitmap bitmap) {
        boolean z2;
        if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (z2) {
            float max = Math.max((((float) this.viewWidth) * 463.0f) / ((float) (this.bitmapHeight * 360)), ((float) this.viewWidth) / ((float) this.bitmapWidth));
            Matrix matrix = this.currentMatrix;
            matrix.reset();
            matrix.postScale(max, max);
            matrix.postTranslate((((float) this.viewWidth) / 2.0f) - ((((float) this.bitmapWidth) * max) / 2.0f), (((float) this.viewHeight) / 2.0f) - ((((float) this.bitmapHeight) * max) / 2.0f));
        }
    }

    @Override
    public final void onDrag(MotionEvent motionEvent, float f2, float f3) {
        // Single-finger moves belong to the divider, so panning the image needs two or more
        // pointers.
        if (motionEvent.getPointerCount() == 1) {
            return;
        }
        // Post-translating shifts the image in view space by the detector's reported deltas.
        this.currentMatrix.postTranslate(f2, f3);
    }

    @Override
    public final void onScale(MotionEvent motionEvent, float f2, float f3, float f4) {
        if (motionEvent.getPointerCount() != 1) {
            // Stops any running recentring animation so it doesn't fight the pinch.
            this.resetAnimator.cancel();
            float f5 = this.currentScale * f2;
            // zooming in is limited to ten times the fitted scale
            if (!(f5 > this.minScale * 10)) {
                this.currentScale = f5;
                // Scaling about the focal point keeps the content under the fingers in place. A
                // factor that would pass the cap is dropped entirely, not clamped.
                this.currentMatrix.postScale(f2, f2, f3, f4);
            }
        }
    }

    @Override
    public final void onScaleEnd() {
        // Snap-back runs only when the user ends zoomed out past the fitted scale. Zooming in
        // leaves the matrix as it is.
        if (this.currentScale < this.minScale) {
            Matrix matrix = this.initMatrix;
            EnhanceEditorView callback = this;
            Matrix matrix2 = this.currentMatrix;
            float[] fArr = new float[9];
            matrix2.getValues(fArr);
            float f4 = fArr[0];
            float f5 = fArr[2];
            float f6 = fArr[5];
            // The same array is reused: it first holds the current values, then is refilled with
            // initMatrix's values as the animation targets.
            matrix.getValues(fArr);
            ValueAnimator ofFloat = ValueAnimator.ofFloat(f4, fArr[0]);
            ValueAnimator ofFloat2 = ValueAnimator.ofFloat(f5, fArr[2]);
            ValueAnimator ofFloat3 = ValueAnimator.ofFloat(f6, fArr[5]);
            // Only the translate-y animator gets the update listener. Since all three run together
            // in one AnimatorSet, its callbacks also serve as frame ticks for the other two
            // values.
            ofFloat3.addUpdateListener(new MatrixAnimatorUpdater(matrix2, ofFloat, ofFloat2, ofFloat3, callback));
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(ofFloat, ofFloat2, ofFloat3);
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorSet.setDuration(300L);
            animatorSet.start();
        }
    }

    @Override
    public final void onScaleBegin() {
    }

    /** Draws the compare button in the bottom-right corner of the visible image. */
    public final void drawWatermark(Canvas canvas) {
        Bitmap bitmap = this.compareBitmap;
        if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            // Taking the smaller of the image-based and view-based positions keeps the button
            // inside both the visible image and the view, inset by the offset. For example, image
            // right 1200, view 1080, button 100, offset 20 gives x = min(1080, 960) = 960.
            int dimensionPixelOffset = getContext().getResources().getDimensionPixelOffset(2131165315);
            int min = Math.min((getBitmapRect().right - bitmap.getWidth()) - dimensionPixelOffset, (this.viewWidth - bitmap.getWidth()) - dimensionPixelOffset);
            int min2 = Math.min((getBitmapRect().bottom - bitmap.getHeight()) - dimensionPixelOffset, (this.viewHeight - bitmap.getHeight()) - dimensionPixelOffset);
            Rect rect = this.compareRect;
            // compareRect is also the hit area onTouchEvent tests on ACTION_DOWN, so it reflects
            // where the button was last drawn.
            rect.set(min, min2, bitmap.getWidth() + min, bitmap.getHeight() + min2);
            canvas.drawBitmap(bitmap, (Rect) null, rect, (Paint) null);
        }
    }

    /**
     * Returns false and changes nothing unless the argument is a usable bitmap. Otherwise it fits
     * bitmapWidth x bitmapHeight inside the view, centres it, and resets both the current and
     * minimum scale to that fit.
     */
    public final boolean fitBitmap(Bitmap bitmap) {
        boolean z2;
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            z2 = false;
        } else {
            z2 = true;
        }
        if (!z2) {
            return false;
        }
        float f3 = (float) this.bitmapWidth;
        float f4 = (((float) this.viewWidth) * 1.0f) / f3;
        float f5 = (float) this.bitmapHeight;
        float f6 = (((float) this.viewHeight) * 1.0f) / f5;
        // The fit uses the smaller axis ratio. For example, view 1080x1920 and bitmap 2160x2160
        // give min(0.5, 0.889) = 0.5.
        float min = Math.min(f4, f6);
        this.currentScale = min;
        this.minScale = min;
        float min2 = Math.min(((float) this.viewHeight) / f5, ((float) this.viewWidth) / f3);
        Matrix matrix2 = this.currentMatrix;
        matrix2.reset();
        matrix2.postScale(min2, min2);
        // Centring then gives a translation of ((1080 - 1080) / 2, (1920 - 1080) / 2) = (0, 420)
        // for that example.
        matrix2.postTranslate((((float) this.viewWidth) / 2.0f) - ((((float) this.bitmapWidth) * min2) / 2.0f), (((float) this.viewHeight) / 2.0f) - ((((float) this.bitmapHeight) * min2) / 2.0f));
        return true;
    }

    public final MediaItem getMMediaInfo() {
        return this.mMediaInfo;
    }

    /**
     * Long side over short side, so orientation does not matter. For example, 4000x3000 or
     * 3000x4000 both give 1.333. Returns 1 when no usable original is set.
     */
    public final float getOrgImageRatio() {
        boolean z2;
        Bitmap bitmap = this.orgBitmap;
        if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (z2) {
            Bitmap bitmap2 = this.orgBitmap;
            float max = Math.max((float) bitmap2.getWidth(), (float) bitmap2.getHeight());
            Bitmap bitmap3 = this.orgBitmap;
            float min = Math.min((float) bitmap3.getWidth(), (float) bitmap3.getHeight());
            return max / min;
        }
        return 1.0f;
    }

    public final void setResultBitmap(Bitmap bitmap) {
        // An unusable bitmap is ignored entirely: no state changes and no animation.
        if (ImageUtils.isBitmapUsable(bitmap)) {
            Bitmap bitmap2 = this.orgBitmap;
            Integer num = null;
            Integer valueOf = bitmap2 != null ? Integer.valueOf(bitmap2.getWidth()) : null;
            Bitmap bitmap3 = this.orgBitmap;
            Integer valueOf1 = bitmap3 != null ? Integer.valueOf(bitmap3.getHeight()) : null;
            Logger.debug(this.logTag, "mBitmapOrg scale = " + valueOf + "x" + valueOf1);
            this.resultBitmap = bitmap;
            // A result larger than the cached bitmap size on either axis is scaled per axis by
            // original/result. For example, an original of 1000x800 with a 2000x1600 result gives
            // factors 0.5 and 0.5, so both images map through the same matrix at the same size.
            if (bitmap.getWidth() > this.bitmapWidth || bitmap.getHeight() > this.bitmapHeight) {
                Bitmap bitmap4 = this.orgBitmap;
                if (bitmap4 != null) {
                    float width = ((float) bitmap4.getWidth()) / ((float) bitmap.getWidth());
                    float height = ((float) bitmap4.getHeight()) / ((float) bitmap.getHeight());
                    Logger.debug(this.logTag, "scale = " + width);
                    Logger.debug(this.logTag, "scale = " + height);
                    Bitmap scaleBitmap = ImageUtils.scaleBitmap(bitmap, width, height, false);
                    this.resultBitmap = scaleBitmap;
                    Integer valueOf2 = scaleBitmap != null ? Integer.valueOf(scaleBitmap.getWidth()) : null;
                    Bitmap bitmap5 = this.resultBitmap;
                    Logger.debug(this.logTag, "mResultBitmap scale = " + valueOf2 + "x" + (bitmap5 != null ? Integer.valueOf(bitmap5.getHeight()) : num));
                }
            }
            // Snapshots the current view of the image as the target for onScaleEnd's zoom-out
            // snap-back.
            this.initMatrix.set(this.currentMatrix);
            int i = this.viewWidth;
            // The clip is reset only once the view has a measured size; before that the divider
            // animation below sets it.
            if (i > 0) {
                int i2 = this.viewHeight;
                if (i2 > 0) {
                    int i3 = i / 2;
                    this.dividerX = i3;
                    this.resultClipRect.set(i3, 0, i, i2);
                }
            }
            postInvalidateOnAnimation();
            // The divider sweeps from the centre to the left edge and back, for example 540 -> 0
            // -> 540 on a 1080-wide view, over one second.
            int[] iArr = new int[3];
            iArr[0] = this.viewWidth / 2;
            iArr[1] = 0;
            iArr[2] = iArr[0];
            ValueAnimator ofInt = ValueAnimator.ofInt(iArr);
            ofInt.addUpdateListener(new DividerSweepListener(this));
            ofInt.setDuration(1000L);
            ofInt.setRepeatCount(0);
            ofInt.start();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Canvas canvas2 = canvas;
        super.onDraw(canvas);
        // Applies the anti-alias and bitmap-filter flags to every draw in this pass.
        canvas2.setDrawFilter(this.drawFilter);
        // Refreshes the shared bitmapRect from the current matrix, because the labels below read
        // it through the rect local rather than calling getBitmapRect again.
        getBitmapRect();
        boolean isBitmapUsable = ImageUtils.isBitmapUsable(this.orgBitmap);
        Paint paint = this.labelPaint;
        Paint paint2 = this.bitmapPaint;
        Rect rect = this.bitmapRect;
        Matrix matrix = this.currentMatrix;
        if (isBitmapUsable) {
            if (this.showOriginalOnly) {
                Bitmap bitmap = this.orgBitmap;
                // No paint is passed here, unlike the normal path, which uses bitmapPaint.
                canvas2.drawBitmap(bitmap, matrix, null);
                drawWatermark(canvas);
                return;
            }
            Bitmap bitmap2 = this.orgBitmap;
            canvas2.drawBitmap(bitmap2, matrix, paint2);
            // "before" label on the left, cut off at the divider
            if (ImageUtils.isBitmapUsable(this.resultBitmap) && ImageUtils.isBitmapUsable(this.beforeLabelBitmap)) {
                Bitmap bitmap3 = this.beforeLabelBitmap;
                int height = bitmap3.getHeight();
                int width = bitmap3.getWidth();
                // The label follows the image's left edge but never moves closer than labelMargin
                // to the view's left edge, and likewise for the top, when the image is panned
                // off-screen.
                int max = Math.max(rect.left + this.labelMargin, this.labelMargin);
                int max2 = Math.max(this.labelMarginTop, rect.top + this.labelMarginTop);
                int i2 = max + width;
                int i = max2 + height;
                int i3 = this.dividerX;
                // Drawn only while the divider is right of the label's left edge. When the label
                // plus margin reaches past the divider, both source and destination are cut at the
                // divider. For example, label at 10..110 with the divider at 60 shows the left 50
                // pixels at 10..60.
                if (i3 > max) {
                    Rect rect2 = this.beforeLabelSrcRect;
                    Rect rect3 = this.beforeLabelDstRect;
                    if (this.labelMargin + i2 > i3) {
                        rect2.set(0, 0, Math.min(i3 - max, width), height);
                        rect3.set(max, max2, Math.min(this.dividerX, i2), i);
                    } else {
                        rect2.set(0, 0, width, height);
                        rect3.set(max, max2, i2, i);
                    }
                    canvas2.drawBitmap(this.beforeLabelBitmap, rect2, rect3, paint);
                }
            }
        }
        if (ImageUtils.isBitmapUsable(this.resultBitmap)) {
            if (this.showResultOnly) {
                Bitmap bitmap6 = this.resultBitmap;
                canvas2.drawBitmap(bitmap6, matrix, null);
                drawWatermark(canvas);
                return;
            }
            // Clipping to resultClipRect limits the result to the right of the divider. Saving
            // first and restoring in finally keeps the clip from affecting the labels, line and
            // handle drawn after it.
            int save = canvas.save();
            try {
                canvas2.clipRect(this.resultClipRect);
                Bitmap bitmap7 = this.resultBitmap;
                canvas2.drawBitmap(bitmap7, matrix, paint2);
            } finally {
                canvas2.restoreToCount(save);
            }
            // "after" label on the right, cut off at the divider
            if (ImageUtils.isBitmapUsable(this.afterLabelBitmap)) {
                Bitmap bitmap8 = this.afterLabelBitmap;
                int width2 = bitmap8.getWidth();
                int height2 = bitmap8.getHeight();
                // The label follows the image's right edge, but stays at least labelMargin inside
                // the view's right edge.
                int min2 = Math.min((rect.right - this.labelMargin) - width2, (this.viewWidth - width2) - this.labelMargin);
                int max3 = Math.max(this.labelMarginTop, rect.top + this.labelMarginTop);
                int i6 = min2 + width2;
                int i5 = max3 + height2;
                int i7 = this.dividerX;
                // Hidden once the divider reaches its right edge. When the divider is within one
                // margin of its left edge or inside it, the left part is cropped. For example, a
                // label at 890..990 with the divider at 940 draws source x 50..100 at 940..990.
                if (i7 < i6) {
                    Rect rect6 = this.afterLabelDstRect;
                    Rect rect7 = this.afterLabelSrcRect;
                    if (i7 < min2 - this.labelMargin) {
                        rect7.set(0, 0, width2, height2);
                        rect6.set(min2, max3, i6, i5);
                    } else {
                        rect7.set(Math.max(width2 - (i6 - i7), 0), 0, width2, height2);
                        rect6.set(Math.max(this.dividerX, min2), max3, i6, i5);
                    }
                    canvas2.drawBitmap(this.afterLabelBitmap, rect7, rect6, paint);
                }
            }
            Rect bitmapRect2 = getBitmapRect();
            RectF rectF2 = this.lineRect;
            Bitmap bitmap11 = this.lineBitmap;
            if (bitmap11 != null && !bitmap11.isRecycled() && bitmap11.getWidth() > 0 && bitmap11.getHeight() > 0) {
                Bitmap bitmap12 = this.handleBitmap;
                if (bitmap12 != null && !bitmap12.isRecycled() && bitmap12.getWidth() > 0 && bitmap12.getHeight() > 0) {
                    Bitmap bitmap13 = this.handleBitmap;
                    // An image shown smaller than the handle bitmap in either direction gets no
                    // line or handle, only the compare button. This also keeps the clamping ranges
                    // below non-empty.
                    if (bitmapRect2.right - bitmapRect2.left < bitmap13.getWidth()) {
                        drawWatermark(canvas);
                        return;
                    }
                    Bitmap bitmap14 = this.handleBitmap;
                    if (bitmapRect2.bottom - bitmapRect2.top < bitmap14.getHeight()) {
                        drawWatermark(canvas);
                        return;
                    }
                    Bitmap bitmap15 = this.handleBitmap;
                    float width3 = bitmap15.getWidth() / 2.0f;
                    Bitmap bitmap16 = this.lineBitmap;
                    float width4 = bitmap16.getWidth() / 2.0f;
                    int halfHandle = (int) width3;
                    // The line's centre is clamped so a full handle width fits inside the image on
                    // either side. The drawn line can therefore sit away from dividerX when the
                    // divider is near or beyond the image edge.
                    float r = RangesKt.coerceIn(this.dividerX, bitmapRect2.left + halfHandle, bitmapRect2.right - halfHandle);
                    // The line spans the image's full height and is centred on the clamped x using
                    // half its own bitmap width.
                    rectF2.set(r - width4, (float) bitmapRect2.top, r + width4, (float) bitmapRect2.bottom);
                    Bitmap bitmap17 = this.lineBitmap;
                    canvas2.drawBitmap(bitmap17, null, rectF2, null);
                }
            }
            Bitmap bitmap18 = this.handleBitmap;
            if (bitmap18 != null && !bitmap18.isRecycled() && bitmap18.getWidth() > 0 && bitmap18.getHeight() > 0) {
                Bitmap bitmap19 = this.handleBitmap;
                if (bitmapRect2.right - bitmapRect2.left >= bitmap19.getWidth()) {
                    Bitmap bitmap20 = this.handleBitmap;
                    if (bitmapRect2.bottom - bitmapRect2.top >= bitmap20.getHeight()) {
                        // The handle's vertical position is computed from lineRect as last set,
                        // which is the line just drawn when the line bitmap is usable.
                        float height3 = rectF2.height();
                        Bitmap bitmap21 = this.handleBitmap;
                        int height4 = bitmap21.getHeight();
                        Bitmap bitmap22 = this.handleBitmap;
                        float width5 = bitmap22.getWidth() / 2.0f;
                        // handle sits at 60% of the line height, kept inside the line and the view
                        float height5 = height3 * 0.6f + rectF2.top - height4 / 2;
                        float f3 = rectF2.bottom;
                        if (height5 + ((float) height4) > f3) {
                            height5 = f3 - ((float) height4);
                        }
                        if (height5 > ((float) (this.viewHeight - height4))) {
                            height5 = (float) (this.viewHeight - height4);
                        }
                        float f4 = ((float) height4) + height5;
                        if (f4 > ((float) this.viewHeight)) {
                            // The bottom is also capped at the view height, so the handle rect can
                            // be shorter than the bitmap.
                            f4 = (float) this.viewHeight;
                        }
                        // The handle's left edge is centred on dividerX, clamped so the whole
                        // handle stays within the image horizontally.
                        float q = RangesKt.coerceIn(((float) this.dividerX) - width5, (float) bitmapRect2.left, ((float) bitmapRect2.right) - width5 * 2);
                        Bitmap bitmap23 = this.handleBitmap;
                        float width6 = ((float) bitmap23.getWidth()) + q;
                        RectF rectF = this.handleRect;
                        rectF.set(q, height5, width6, f4);
                        Bitmap bitmap24 = this.handleBitmap;
                        canvas2.drawBitmap(bitmap24, null, rectF, null);
                    }
                }
            }
            drawWatermark(canvas);
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        this.viewWidth = View.MeasureSpec.getSize(i);
        int size = View.MeasureSpec.getSize(i2);
        this.viewHeight = size;
        setMeasuredDimension(this.viewWidth, size);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        boolean z2 = false;
        // No gestures are handled until image dimensions and a usable result exist. Returning
        // false lets the touch pass to views underneath.
        if (this.bitmapWidth <= 0 || this.bitmapHeight <= 0) {
            return false;
        }
        Bitmap bitmap = this.resultBitmap;
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return false;
        }
        // The double-tap detector sees every handled event, including compare-button presses that
        // return early below.
        this.gestureDetector.onTouchEvent(motionEvent);
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == 0) {
            // ACTION_DOWN
            RectF rectF = this.lineRect;
            // Re-syncs the divider to the centre of the drawn line, so a drag starts from where
            // the line appears even if it was clamped to the image.
            this.dividerX = (int) (rectF.width() / 2 + rectF.left);
            int x3 = (int) motionEvent.getX();
            int y2 = (int) motionEvent.getY();
            // A press on the compare button is reported to the listener and claims the gesture. It
            // returns before the pinch detector runs, so it cannot also zoom or pan.
            if (this.compareRect.contains(x3, y2)) {
                this.comparePressed = true;
                EnhanceProcessAnimatorListener enhanceProcessAnimatorListener3 = this.compareListener;
                if (enhanceProcessAnimatorListener3 != null) {
                    enhanceProcessAnimatorListener3.onCompareDown(motionEvent);
                }
                return true;
            }
            this.pointerCount = 1;
            float x4 = motionEvent.getX();
            int i3 = this.dividerX;
            int i4 = this.dividerTouchRange;
            // The divider is grabbed only if the touch lands within dividerTouchRange on either
            // side of it. Otherwise the single finger does nothing, because onDrag and onScale
            // ignore one-pointer events.
            if (x4 > i3 - i4 && x4 < i3 + i4) {
                this.lastTouchX = x4;
                z2 = true;
            }
            this.draggingDivider = z2;
        } else if (actionMasked == 2) {
            // ACTION_MOVE: drag the divider with one finger
            if (this.pointerCount == 1 && !this.comparePressed) {
                float x = motionEvent.getX();
                float x2 = x - this.lastTouchX;
                if (this.draggingDivider) {
                    int i1 = this.dividerX;
                    float f6 = i1 + x2;
                    // The new divider position is kept between dividerMargin and viewWidth -
                    // dividerMargin. For example, with margin 8, dividerX 20 and a move of -30,
                    // the step becomes -12 and the divider stops at 8.
                    int i = this.dividerMargin;
                    if (f6 < i) {
                        x2 = i - i1;
                    } else {
                        int i2 = this.viewWidth - i;
                        if (f6 > i2) {
                            x2 = i2 - i1;
                        }
                    }
                    this.dividerX = i1 + (int) x2;
                    this.resultClipRect.set(this.dividerX, 0, this.viewWidth, this.viewHeight);
                    // lastTouchX advances only while dragging, so motion outside the grab range
                    // never builds up a jump.
                    this.lastTouchX = x;
                }
            }
        } else if (actionMasked == 1 || actionMasked == 3) {
            // ACTION_UP / ACTION_CANCEL
            if (this.comparePressed) {
                this.comparePressed = false;
                EnhanceProcessAnimatorListener enhanceProcessAnimatorListener2 = this.compareListener;
                if (enhanceProcessAnimatorListener2 != null) {
                    enhanceProcessAnimatorListener2.onCompareUp(motionEvent);
                }
                return true;
            }
            // move the image back so that it is centred or fills the view
            Rect bitmapRect2 = getBitmapRect();
            float width2 = (float) getWidth();
            float height2 = (float) getHeight();
            float f7;
            // Horizontally, an image no wider than the view is centred. For example, view 1000 and
            // image 500..900 gives (1000 - 400) / 2 - 500 = -200, moving it to 300..700. A wider
            // image with a gap on one side is shifted until that edge meets the view edge.
            // Otherwise nothing moves.
            if ((bitmapRect2.left > 0 && bitmapRect2.right <= width2) || (bitmapRect2.left < 0 && bitmapRect2.width() <= width2) || (bitmapRect2.right > width2 && bitmapRect2.width() <= width2)) {
                f7 = (width2 - bitmapRect2.width()) / 2 + (float) (-bitmapRect2.left);
            } else if (bitmapRect2.left < 0 && bitmapRect2.right <= width2 && bitmapRect2.width() >= width2) {
                // The image is wider than the view with empty space on the right, so it is moved
                // right until its right edge meets the view's.
                f7 = width2 - bitmapRect2.right;
            } else if (bitmapRect2.right >= width2 && bitmapRect2.left > 0 && bitmapRect2.width() >= width2) {
                // The image is wider than the view with empty space on the left, so it is moved
                // left until its left edge is at 0.
                f7 = -(float) bitmapRect2.left;
            } else {
                f7 = 0.0f;
            }
            float f10;
            // The vertical offset follows the same three cases as the horizontal one, using top,
            // bottom and the view height.
            if ((bitmapRect2.top > 0 && bitmapRect2.bottom <= height2) || (bitmapRect2.top < 0 && bitmapRect2.height() <= height2) || (bitmapRect2.bottom > height2 && bitmapRect2.height() <= height2)) {
                f10 = (height2 - bitmapRect2.height()) / 2 + (float) (-bitmapRect2.top);
            } else if (bitmapRect2.top < 0 && bitmapRect2.bottom <= height2 && bitmapRect2.height() >= height2) {
                f10 = height2 - bitmapRect2.bottom;
            } else if (bitmapRect2.bottom >= height2 && bitmapRect2.top > 0 && bitmapRect2.height() >= height2) {
                f10 = -(float) bitmapRect2.top;
            } else {
                f10 = 0.0f;
            }
            // The animation runs only when a correction is needed. It starts from a copy of the
            // matrix as it is now, so each frame can rebuild from that fixed start rather than
            // adding to the previous frame.
            if (f7 != 0.0f || f10 != 0.0f) {
                ValueAnimator valueAnimator2 = this.resetAnimator;
                valueAnimator2.cancel();
                Matrix matrix2 = new Matrix(this.currentMatrix);
                valueAnimator2.setFloatValues(0.0f, 1.0f);
                valueAnimator2.setDuration(300L);
                valueAnimator2.addUpdateListener(new EditorMatrixAnimator(f7, f10, this, matrix2));
                valueAnimator2.start();
            }
        } else if (actionMasked == 5) {
            // ACTION_POINTER_DOWN
            this.pointerCount++;
        }
        // Down events away from the compare button, moves and releases all reach the pinch/drag
        // detector, which calls back into onDrag, onScale and onScaleEnd. Each handled event then
        // triggers a redraw.
        this.scaleDragDetector.onTouchEvent(motionEvent);
        invalidate();
        return true;
    }

    public final void setMMediaInfo(MediaItem mediaItem) {
        this.mMediaInfo = mediaItem;
    }

    /**
     * Receives compare-button down and up events. Passing null simply turns the reports off.
     */
    public final void setOnCompareButtonTouchListener(EnhanceProcessAnimatorListener enhanceProcessAnimatorListener) {
        this.compareListener = enhanceProcessAnimatorListener;
    }

    /** The divider sweep after a result arrives (moved here from the merged app.listener.EditorAnimListener, kind 0). */
    public static final class DividerSweepListener implements ValueAnimator.AnimatorUpdateListener {
        private final EnhanceEditorView view;

        public DividerSweepListener(EnhanceEditorView view) {
            this.view = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animator) {
            // Each frame moves the divider and resizes the result clip to match, so the reveal
            // follows the animated value; the invalidate then redraws the view.
            view.dividerX = (Integer) animator.getAnimatedValue();
            view.resultClipRect.set(view.dividerX, 0, view.viewWidth, view.viewHeight);
            view.invalidate();
        }
    }
}
