/*
 * Lets the user choose a crop rectangle over a bitmap. The bitmap is drawn through
 * bitmapToCanvasMatrix, the crop window (cropArea) is kept in view coordinates, and
 * overlayAlignBounds is the inset frame that both are fitted into. onTouchEvent hands touches
 * either to EdgeDragHelper, which moves the crop edges, or to the gesture detectors, which scale
 * the bitmap matrix. When a gesture ends, onCropFinished animates the window and the matrix
 * together so the crop is re-centred in the frame. cropToAspect and setFaceRect reshape the window
 * and compute a matching matrix, and getCropFilter maps the window back into bitmap space as
 * fractions. updateBitmapMatrix reads both bitmapBounds (from setBitmap) and overlayAlignBounds
 * (from onLayout), so the fitted matrix depends on both having been set.
 */
package snap.ai.alledor.snap.view.crop;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import snap.ai.aiart.activity.ImageCropActivity.ViewActionHandler;

import config.AppConfig;

import cropview.CropAnimationListener;
import cropview.CropMatrixEvaluator;
import cropview.CropRectEvaluator;
import cropview.CropViewUpdateListener;

import enums.EnumOrdinals;

import filter.CropFilter;

import gesture.MoveGestureDetector;
import gesture.MultiTouchDetector;
import gesture.MultiTouchListener;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import snap.ai.aiart.R;

import kotlin.ranges.IntProgression;

import kotlin.ranges.RangesKt;

import snap.ai.aiart.activity.ImageCropActivity;
import snap.ai.aiart.databinding.ActivityImageCropBinding;

import util.DimensionUtils;
import util.LogUtils;

public class CropEditorView extends View {
    /**
     * Lookup table from a touch-mode ordinal to the case value that onTouchEvent branches on.
     * getEventStateSwitchesValues builds it on first use and then reuses it.
     */
    public static int[] eventStateSwitchesCache;
    public int rotateDegree;
    /**
     * Plays matrixAnimator and windowAnimator together. It is created by the first playAnimators
     * call and reused after that.
     */
    public AnimatorSet animatorSet;
    public ValueAnimator matrixAnimator;
    /**
     * Receives touch events in the edge-drag branches of onTouchEvent through the static
     * EdgeDragHelper.handleTouch.
     */
    public EdgeDragHelper edgeDragHelper;
    public Bitmap bitmap = null;
    public MultiTouchDetector touchDetector;
    public MoveGestureDetector moveGestureDetector;
    public ValueAnimator windowAnimator;
    public PropertyValuesHolder matrixValuesHolder;
    public PropertyValuesHolder windowValuesHolder;
    public OnCropFinishListener cropFinishListener = null;
    /**
     * Minimum crop side in bitmap pixels. getMinDragSize and onScale convert it to view pixels
     * with bitmapToCanvasMatrix.mapRadius, so its on-screen size follows the zoom. setCropMinSize
     * ignores any value of 5 or less.
     */
    public int minCropSize = 50;
    /**
     * Scratch matrix shared by cropToAspect, setFaceRect and onCropFinished. Each of them
     * overwrites it before use, so no state carries over between calls.
     */
    public final Matrix scaleMatrix = new Matrix();
    /**
     * Inverse of bitmapToCanvasMatrix, used to map view-space rectangles into bitmap pixels. It is
     * recomputed with invert right before each use because the forward matrix changes during
     * gestures and animations.
     */
    public final Matrix inverseMatrix = new Matrix();
    /**
     * Concatenated onto the canvas first in onDraw, so it sits on top of every other transform. It
     * is the identity as constructed.
     */
    public final Matrix drawMatrix = new Matrix();
    /**
     * Central view state: it maps bitmap pixels to view pixels. Drawing, crop mapping, gestures
     * and animations all read it or change it in place.
     */
    public final Matrix bitmapToCanvasMatrix = new Matrix();
    /**
     * The plain fitted bitmap-to-frame matrix from the last updateBitmapMatrix call, kept separate
     * from the gesture-modified matrix.
     */
    public final Matrix originalBitmapMatrix = new Matrix();
    /**
     * Snapshot of bitmapToCanvasMatrix taken at the end of updateBitmapMatrix.
     */
    public final Matrix savedMatrix = new Matrix();
    /**
     * Bitmap bounds after the zoom that cropToAspect or setFaceRect applies around the crop
     * centre. It is used to measure how far the crop sticks out.
     */
    public final RectF scaledBounds = new RectF();
    /**
     * The view's own size placed at the origin, set in onLayout. Edge drags clamp the crop against
     * it.
     */
    public final Rect canvasRect = new Rect();
    /**
     * Bitmap extent as (0, 0, width, height), set by setBitmap. left and top stay 0, so width()
     * and height() equal right and bottom.
     */
    public final RectF bitmapBounds = new RectF();
    public final Rect frameBounds = new Rect();
    /**
     * Frame in view coordinates that the bitmap and crop are centred and fitted into. onLayout
     * fills it only while it is empty; setOverlayAlignBounds replaces it.
     */
    public final RectF overlayAlignBounds = new RectF();
    /**
     * Candidate crop rectangle for aspect-locked drags. It is copied into cropArea only when,
     * mapped into bitmap space, it still lies inside the bitmap.
     */
    public final RectF scratchArea = new RectF();
    /**
     * Bitmap bounds mapped into view space, recomputed on each free-ratio drag step. It limits how
     * far an edge can move.
     */
    public final RectF displayRect = new RectF();
    /**
     * Integer bounds used to widen displayRect when rounding leaves the crop just outside it.
     */
    public final Rect roundedRect = new Rect();
    /**
     * The crop window in view coordinates. It is drawn by onDraw and changed by drags, aspect
     * changes and animations.
     */
    public final RectF cropArea = new RectF();
    /**
     * cropArea mapped back into bitmap pixels. It is filled from inverseMatrix each time it is
     * needed.
     */
    public final RectF cropAreaInBitmap = new RectF();
    /**
     * A touch-down outside this rectangle switches touchMode to 6. While it stays empty, as
     * constructed, RectF.contains returns false, so every down goes to mode 6.
     */
    public final RectF touchArea = new RectF();
    /**
     * Width part of the locked crop ratio. When this or aspectY is 0, edge drags take the
     * free-ratio path.
     */
    public float aspectX = 1.0f;
    public float aspectY = 1.0f;
    public boolean touchEnabled = true;
    /**
     * Set to true by drags, aspect changes and setFaceRect. onCropFinished only re-centres when it
     * is true, and setRotateDegree throws while it is false.
     */
    public boolean rotating = false;
    /**
     * Gesture state: 1 on a plain down, 2 while an edge is dragged, 3 while pinch-scaling, 6 after
     * a gesture ends or for a down outside touchArea. onTouchEvent reads it through the lookup
     * table.
     */
    public int touchMode = 1;
    /**
     * Shared output point for calculateOffset. EdgeDragHelper also stores the delta it actually
     * applied here.
     */
    public final PointF translation = new PointF();
    /**
     * Callbacks that do nothing. animateMatrix attaches it only when called with true and detaches
     * it, along with every other animator listener, when called with false.
     */
    public final Animator.AnimatorListener matrixEndListener;
    /**
     * Copies each animated matrix value into bitmapToCanvasMatrix and redraws, which is how the
     * matrix animation becomes visible.
     */
    public final ValueAnimator.AnimatorUpdateListener matrixUpdateListener;
    /**
     * Attached to windowAnimator as its update listener in animateWindow.
     */
    public final CropViewUpdateListener windowUpdateListener;
    public final Paint bitmapPaint;
    public final Paint borderPaint;
    public final Drawable handleDrawable;
    /**
     * Dimming colour drawn over the whole canvas before the crop region is redrawn on top of it.
     */
    public final int overlayColor;
    public int borderWidth;
    /**
     * 20 dp gap between the view edges and overlayAlignBounds.
     */
    public final int insetPx;
    /**
     * 25 dp band on each side of a crop edge within which a touch counts as grabbing that edge.
     */
    public final int edgeTouchMargin;
    /**
     * 40 dp floor for the minimum crop size during drags, whatever the zoom.
     */
    public final int minCropPx;
    /**
     * Distance the handle drawable extends past each side of the crop rectangle.
     */
    public final int handleRadius;

    public interface OnCropAreaChangeListener {
    }

    /**
     * Stored by setOnCropFinishListener. onCropFinished only goes further than re-centring when
     * the stored object is a ViewActionHandler.
     */
    public interface OnCropFinishListener {
    }

    /**
     * Reads colours, the handle drawable and dp sizes from resources. No crop geometry exists
     * until setBitmap and onLayout run.
     */
    public CropEditorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        new RectF();
        new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        this.matrixEndListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {}

            @Override
            public void onAnimationEnd(Animator animator) {}

            @Override
            public void onAnimationRepeat(Animator animator) {}

            @Override
            public void onAnimationStart(Animator animator) {}
        };
        this.matrixUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                CropEditorView view = CropEditorView.this;
                view.bitmapToCanvasMatrix.set((Matrix) view.matrixAnimator.getAnimatedValue());
                view.invalidate();
            }
        };
        this.windowUpdateListener = new CropViewUpdateListener(this, 0);
        // Flag 7 combines anti-aliasing (1), bitmap filtering (2) and dithering (4), so a scaled
        // bitmap is drawn smoothly. Flag 3 below is anti-aliasing plus filtering.
        this.bitmapPaint = new Paint(7);
        this.bitmapPaint.setColor(getResources().getColor(R.color.q8));
        this.borderPaint = new Paint(3);
        Paint paint = new Paint(3);
        // borderWidth is still 0 here; it is only assigned further down
        paint.setStrokeWidth(this.borderWidth);
        paint.setColor(-1);
        paint.setStyle(Paint.Style.STROKE);
        // The view draws no background of its own; onDraw paints everything, including the dimmed
        // area.
        setBackground(null);
        this.handleDrawable = context.getResources().getDrawable(R.drawable.kn);
        this.overlayColor = context.getResources().getColor(R.color.dc);
        this.borderWidth = DimensionUtils.dpToPx(context, 0.5f);
        this.insetPx = DimensionUtils.dpToPx(context, 20.0f);
        this.edgeTouchMargin = DimensionUtils.dpToPx(context, 25.0f);
        this.minCropPx = DimensionUtils.dpToPx(context, 40.0f);
        // The extra pixel makes the handle frame extend one pixel beyond the 8 dp radius.
        this.handleRadius = DimensionUtils.dpToPx(context, 8.0f) + 1;
    }

    /**
     * Returns the factor by which rectF2 exceeds rectF along its worse overflowing axis, or 1 when
     * it fits on both axes. For a 100x100 frame, a 150x80 rect gives 1.5 (only the width
     * overflows) and a 150x250 rect gives max(1.5, 2.5) = 2.5. Callers either shrink the rect by
     * 1/scale or enlarge the bitmap by scale.
     */
    public static float getScaleToFit(RectF rectF, RectF rectF2) {
        float width = rectF2.width() > rectF.width() ? rectF2.width() / rectF.width() : 1.0f;
        return rectF2.height() > rectF.height() ? Math.max(width, rectF2.height() / rectF.height()) : width;
    }

    /**
     * Writes into pointF how far rectF2 sticks out of rectF on each axis: negative past the left
     * or top edge, positive past the right or bottom edge, 0 when it fits. For outer (0,0,100,100)
     * and inner (-10,20,50,120) the result is x = -10 and y = 20. The top and left sides are
     * checked first, so if both sides of an axis overflow, only the top or left overflow is
     * reported.
     */
    public static void calculateOffset(RectF rectF, RectF rectF2, PointF pointF) {
        if (rectF.contains(rectF2)) {
            pointF.x = 0.0f;
            pointF.y = 0.0f;
            return;
        }
        float f9 = 0.0f;
        float f10 = rectF2.top;
        float f11 = rectF.top;
        float f12 = f10 < f11 ? f10 - f11 : rectF2.bottom > rectF.bottom ? rectF2.bottom - rectF.bottom : 0.0f;
        float f13 = rectF2.left;
        float f14 = rectF.left;
        if (f13 < f14) {
            f9 = f13 - f14;
        } else if (rectF2.right > rectF.right) {
            f9 = rectF2.right - rectF.right;
        }
        pointF.x = f9;
        pointF.y = f12;
    }

    /**
     * Builds the ordinal-to-case table once: ordinal 4 gives 1, 0 gives 2, 1 gives 3, 2 gives 4, 5
     * gives 5 and 3 gives 6. Any slot it does not set stays 0, which onTouchEvent handles in its
     * default branch.
     */
    private static int[] getEventStateSwitchesValues() {
        int[] iArr = eventStateSwitchesCache;
        if (iArr != null) {
            return iArr;
        }
        int[] iArr2 = new int[EnumOrdinals.values(6).length];
        iArr2[4] = 1;
        iArr2[0] = 2;
        iArr2[1] = 3;
        iArr2[2] = 4;
        iArr2[5] = 5;
        iArr2[3] = 6;
        eventStateSwitchesCache = iArr2;
        return iArr2;
    }

    /**
     * Reshapes the crop to aspectX:aspectY and animates both the window and the bitmap matrix to
     * the new fit. Passing 0 for both values resets to a free ratio and refits the whole bitmap.
     */
    public void cropToAspect(float f9, float f10) {
        LogUtils.log(6, "CropEditorView", "doCrop aspectX = " + f9 + ", aspectY = " + f10 + ", forceAnimate = falsemAspectX = " + this.aspectX + ", mAspectY = " + this.aspectY);
        // Returns early when the requested ratio equals the current one, e.g. 2:2 while 1:1 is
        // set, since both give 1.0. A zero width or a -1 height skips this check.
        if (f9 != 0.0f && f10 != -1.0f && ((f9 * 1.0d) / f10 == (this.aspectX * 1.0d) / this.aspectY)) {
            return;
        }
        // Ends any running animations first so that their final values are in place before the
        // current crop and matrix are read. ValueAnimator.end jumps to the end value.
        ValueAnimator valueAnimator = this.windowAnimator;
        if (valueAnimator != null && valueAnimator.isStarted()) {
            this.windowAnimator.end();
        }
        ValueAnimator valueAnimator2 = this.matrixAnimator;
        if (valueAnimator2 != null && valueAnimator2.isStarted()) {
            this.matrixAnimator.end();
        }
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null && animatorSet.isStarted()) {
            this.animatorSet.end();
        }
        this.aspectX = f9;
        this.aspectY = f10;
        // Only a ratio with both parts non-zero reshapes the crop. If exactly one part is 0, the
        // values are stored and nothing else changes.
        if (f9 != 0.0f && f10 != 0.0f) {
            RectF rectF = this.cropArea;
            float width = rectF.width() / rectF.height();
            float f11 = this.aspectX / this.aspectY;
            // The tolerance is Float.MIN_NORMAL, so practically any difference in ratio triggers a
            // reshape.
            if (Math.abs(width - f11) > 1.1754944E-38f) {
                RectF rectF2 = new RectF(rectF);
                // Grows the crop about its centre along one axis until it reaches the ratio, never
                // shrinking it. A 200x100 crop with target 1 gains (200 - 100) / 2 = 50 on top and
                // bottom, giving 200x200. A 100x200 crop gains 50 on left and right.
                if (width > f11) {
                    float width2 = ((rectF2.width() / f11) - rectF2.height()) / 2.0f;
                    rectF2.top -= width2;
                    rectF2.bottom += width2;
                } else {
                    float height = ((rectF2.height() * f11) - rectF2.width()) / 2.0f;
                    rectF2.left -= height;
                    rectF2.right += height;
                }
                RectF rectF3 = this.overlayAlignBounds;
                // If the grown rect no longer fits the frame, it is shrunk about its own centre by
                // getScaleToFit. A 400x400 rect in a 300x300 frame is scaled by 3/4 to 300x300.
                if (!rectF3.contains(rectF2)) {
                    float scaleToFit = getScaleToFit(rectF3, rectF2);
                    Matrix matrix = new Matrix();
                    matrix.postScale(1.0f / scaleToFit, 1.0f / scaleToFit, rectF2.centerX(), rectF2.centerY());
                    matrix.mapRect(rectF2);
                }
                // Builds the target matrix. The new window is mapped into bitmap space, the bitmap
                // is enlarged around it when the window is bigger, and the bitmap is shifted by
                // the overhang so the window lies inside it. Finally the window-to-frame fit is
                // post-concatenated so the bitmap zooms along with the window.
                Matrix matrix2 = this.bitmapToCanvasMatrix;
                Matrix matrix3 = new Matrix(matrix2);
                Matrix matrix4 = new Matrix(matrix2);
                matrix2.invert(this.inverseMatrix);
                this.inverseMatrix.mapRect(this.cropAreaInBitmap, rectF2);
                RectF rectF4 = this.bitmapBounds;
                RectF rectF5 = this.cropAreaInBitmap;
                float scaleToFit2 = getScaleToFit(rectF4, rectF5);
                matrix4.preScale(scaleToFit2, scaleToFit2, rectF5.centerX(), rectF5.centerY());
                this.scaleMatrix.setScale(scaleToFit2, scaleToFit2, rectF5.centerX(), rectF5.centerY());
                this.scaleMatrix.mapRect(this.scaledBounds, rectF4);
                RectF rectF6 = this.scaledBounds;
                PointF pointF = this.translation;
                calculateOffset(rectF6, rectF5, pointF);
                matrix4.preTranslate(pointF.x, pointF.y);
                this.scaleMatrix.setRectToRect(rectF2, rectF3, Matrix.ScaleToFit.CENTER);
                matrix4.postConcat(this.scaleMatrix);
                // Maps the window through the same fit, so the window and the bitmap end at
                // matching positions.
                this.scaleMatrix.mapRect(rectF2);
                // Marks the crop as changed, then animates from a copy of the current window and
                // from matrix3, the unchanged matrix, over 150 ms.
                this.rotating = true;
                animateWindow(new RectF(rectF), rectF2);
                animateMatrix(matrix3, matrix4, false);
                playAnimators(this.matrixAnimator, this.windowAnimator, new CropAnimationListener(this));
                this.animatorSet.start();
            }
        } else if (f9 == 0.0f && f10 == 0.0f) {
            // A free ratio fits the bitmap to the frame again and makes the crop cover the whole
            // bitmap.
            updateBitmapMatrix();
            invalidate();
        }
    }

    /**
     * Keeps the view-space rect over the bitmap. It maps the rect into bitmap space; if the rect
     * is not fully inside, it enlarges the bitmap when the rect is too big and then shifts it by
     * the overhang. Nothing changes when the rect already fits. With z8 set, the change is
     * animated with matrixEndListener attached; otherwise it is applied at once.
     */
    public void adjustCropWindow(RectF rectF, boolean z8) {
        Matrix matrix = new Matrix();
        Matrix matrix2 = this.bitmapToCanvasMatrix;
        matrix2.invert(matrix);
        RectF rectF2 = new RectF();
        matrix.mapRect(rectF2, rectF);
        RectF rectF3 = this.bitmapBounds;
        if (!rectF3.contains(rectF2)) {
            Matrix matrix3 = new Matrix(matrix2);
            Matrix matrix4 = new Matrix(matrix2);
            if (rectF2.width() > rectF3.width() || rectF2.height() > rectF3.height()) {
                float scaleToFit = getScaleToFit(rectF3, rectF2);
                matrix4.preScale(scaleToFit, scaleToFit, rectF2.centerX(), rectF2.centerY());
            }
            // The mapping is recomputed with the scaled matrix because the scale changes where the
            // rect lands in bitmap space.
            matrix4.invert(matrix);
            matrix.mapRect(rectF2, rectF);
            if (!rectF3.contains(rectF2)) {
                PointF pointF = new PointF();
                calculateOffset(rectF3, rectF2, pointF);
                matrix4.preTranslate(pointF.x, pointF.y);
            }
            if (z8) {
                animateMatrix(matrix3, matrix4, true);
                this.matrixAnimator.start();
            } else {
                matrix2.set(matrix4);
                invalidate();
            }
        }
    }

    /**
     * After a gesture, fits the crop into the frame, centred, and post-concatenates the same fit
     * onto the bitmap matrix so the image follows. Both run together over 150 ms. For a 1000x800
     * frame, a 200x100 crop scales by min(5, 8) = 5 and becomes 1000x500, centred. This happens
     * only while rotating is true.
     */
    public void onCropFinished() {
        if (this.rotating) {
            Matrix matrix = this.bitmapToCanvasMatrix;
            Matrix matrix2 = new Matrix(matrix);
            Matrix matrix3 = new Matrix(matrix);
            RectF rectF = new RectF(this.cropArea);
            RectF rectF2 = new RectF();
            this.scaleMatrix.setRectToRect(this.cropArea, this.overlayAlignBounds, Matrix.ScaleToFit.CENTER);
            this.scaleMatrix.mapRect(rectF2, this.cropArea);
            matrix3.postConcat(this.scaleMatrix);
            animateMatrix(matrix2, matrix3, false);
            animateWindow(rectF, rectF2);
            playAnimators(this.matrixAnimator, this.windowAnimator, null);
            this.animatorSet.start();
            // The face matching below is the crop screen's (ImageCropActivity); other pages' listeners (the chat-edit crop page) do nothing here.
            if (!(this.cropFinishListener instanceof ViewActionHandler)) {
                return;
            }
            ImageCropActivity activity = (ImageCropActivity) ((ViewActionHandler) this.cropFinishListener).target;
            java.util.List faceLandmarks = activity.faceLandmarks;
            // Face matching runs only for 1 to 10 faces.
            if (faceLandmarks.size() != 0 && faceLandmarks.size() <= 10) {
                // Converts the CropFilter fractions into pixels of the crop view's bitmap. For
                // example, left 0.25 and width 0.5 on an 800 px wide bitmap give 200 to 600.
                Bitmap cropBitmap = ((ActivityImageCropBinding) activity.getVb()).cropView.getBitmap();
                RectF cropRect = new RectF();
                cropRect.left = ((ActivityImageCropBinding) activity.getVb()).cropView.getCropFilter().left * cropBitmap.getWidth();
                cropRect.top = ((ActivityImageCropBinding) activity.getVb()).cropView.getCropFilter().top * cropBitmap.getHeight();
                cropRect.right = (((ActivityImageCropBinding) activity.getVb()).cropView.getCropFilter().left
                        + ((ActivityImageCropBinding) activity.getVb()).cropView.getCropFilter().width) * cropBitmap.getWidth();
                cropRect.bottom = (((ActivityImageCropBinding) activity.getVb()).cropView.getCropFilter().top
                        + ((ActivityImageCropBinding) activity.getVb()).cropView.getCropFilter().height) * cropBitmap.getHeight();
                int size = faceLandmarks.size();
                int matchCount = 0;
                int selectedIndex = -1;
                for (int i2 = 0; i2 < size; i2++) {
                    float[] points = (float[]) faceLandmarks.get(i2);
                    CopyOnWriteArrayList<Integer> faceIndexes = activity.faceIndexes;
                    // A face is only checked when the landmark list and the index list have the
                    // same length, so that index i2 refers to the same face in both.
                    if (faceLandmarks.size() == faceIndexes.size()) {
                        // points are stored as x, y pairs; at least two of the first five must lie inside the crop
                        IntProgression range = RangesKt.step(RangesKt.until(0, 10), 2);
                        int first = range.getFirst();
                        int last = range.getLast();
                        int step = range.getStep();
                        boolean inside = false;
                        // The standard IntProgression non-empty test. The loop below walks first,
                        // first+step, and so on up to last inclusive.
                        if (step > 0 && first <= last || step < 0 && last <= first) {
                            int containedCount = 0;
                            while (true) {
                                if (cropRect.contains(points[first], points[first + 1])) {
                                    containedCount++;
                                    if (containedCount >= 2) {
                                        inside = true;
                                        break;
                                    }
                                }
                                if (first == last) {
                                    break;
                                }
                                first += step;
                            }
                        }
                        if (inside) {
                            matchCount++;
                            selectedIndex = faceIndexes.get(i2).intValue();
                        }
                    }
                }
                // Exactly one face inside the crop selects that face in the spinner, unless it is
                // the only face, and makes the spinner row visible (0 is View.VISIBLE). Zero or
                // several matches, or face selection being disabled, hide it with 4
                // (View.INVISIBLE).
                if (matchCount == 1) {
                    if (AppConfig.faceSelectEnabled && selectedIndex != -1) {
                        if (faceLandmarks.size() != 1) {
                            ((ActivityImageCropBinding) activity.getVb()).spinner.setSelection(selectedIndex);
                            ((ActivityImageCropBinding) activity.getVb()).tvSpinner
                                    .setText(activity.getFaceNames()[((ActivityImageCropBinding) activity.getVb()).spinner
                                    .getSelectedItemPosition()]);
                        }
                        View layoutSpinner = ((ActivityImageCropBinding) activity.getVb()).layoutSpinner;
                        if (layoutSpinner != null && layoutSpinner.getVisibility() != 0) {
                            layoutSpinner.setVisibility(0);
                        }
                        return;
                    }
                }
                View layoutSpinner = ((ActivityImageCropBinding) activity.getVb()).layoutSpinner;
                if (layoutSpinner != null && layoutSpinner.getVisibility() != 4) {
                    layoutSpinner.setVisibility(4);
                }
            }
        }
    }

    /**
     * Cancelling stops the matrix at its current intermediate value rather than jumping to the
     * end, so a new gesture starts from what is on screen. The window animator is left running.
     */
    public void cancelAnimation() {
        ValueAnimator valueAnimator = this.matrixAnimator;
        if (valueAnimator != null && valueAnimator.isStarted()) {
            this.matrixAnimator.cancel();
        }
    }

    /**
     * Fits the whole bitmap into the frame, keeping its aspect ratio and centring it, and makes
     * the crop cover the fitted bitmap. A 2000x1000 bitmap in a 1000x1000 frame scales by 0.5 to
     * 1000x500, offset 250 px down inside the frame.
     */
    public void updateBitmapMatrix() {
        Matrix matrix = this.bitmapToCanvasMatrix;
        RectF rectF = this.bitmapBounds;
        RectF rectF2 = this.overlayAlignBounds;
        matrix.setRectToRect(rectF, rectF2, Matrix.ScaleToFit.CENTER);
        Matrix matrix2 = this.originalBitmapMatrix;
        matrix2.setRectToRect(rectF, rectF2, Matrix.ScaleToFit.CENTER);
        LogUtils.log(6, "CropEditorView", "mBitmapBounds:" + rectF);
        LogUtils.log(6, "CropEditorView", "mBitmapToCanvas:" + matrix);
        LogUtils.log(6, "CropEditorView", "mBitmapToCanvasOrg:" + matrix2);
        RectF rectF3 = this.cropArea;
        matrix.mapRect(rectF3, rectF);
        LogUtils.log(6, "CropEditorView", "mCropArea:" + rectF3);
        LogUtils.log(6, "CropEditorView", "mBitmapBounds:" + rectF);
        this.savedMatrix.set(matrix);
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    /**
     * Returns the crop as fractions of the bitmap size, each clamped to [0, 1], plus the crop's
     * width-to-height ratio in bitmap pixels. It returns null when the crop maps to an empty rect,
     * as it does before any bitmap is set.
     */
    public CropFilter getCropFilter() {
        this.bitmapToCanvasMatrix.invert(this.inverseMatrix);
        this.inverseMatrix.mapRect(this.cropAreaInBitmap, this.cropArea);
        if (this.cropAreaInBitmap.isEmpty()) {
            return null;
        }
        RectF rectF = this.cropAreaInBitmap;
        float width = rectF.width() / rectF.height();
        RectF rectF2 = this.bitmapBounds;
        float width2 = rectF2.width();
        float height = rectF2.height();
        float max = Math.max(0.0f, Math.min(1.0f, rectF.left / width2));
        float max2 = Math.max(0.0f, Math.min(1.0f, rectF.top / height));
        float max3 = Math.max(0.0f, Math.min(1.0f, rectF.width() / width2));
        float max4 = Math.max(0.0f, Math.min(1.0f, rectF.height() / height));
        // Pulls the origin back so the crop does not run past the far edge. With left 0.6 and
        // width 0.42 the sum is 1.02, so left becomes 0.58.
        if (max3 + max > 1.0f) {
            max = 1.0f - max3;
        }
        if (max4 + max2 > 1.0f) {
            max2 = 1.0f - max4;
        }
        CropFilter cropFilter = new CropFilter(max, max2, max3, max4, width);
        Bitmap bitmap = this.bitmap;
        // bitmapWidth is filled only for a non-recycled bitmap with a positive size.
        Boolean valueOf = Boolean.valueOf(bitmap != null && !bitmap.isRecycled() && this.bitmap.getWidth() > 0 && this.bitmap.getHeight() > 0);
        if (valueOf.booleanValue()) {
            cropFilter.bitmapWidth = this.bitmap.getWidth();
        }
        return cropFilter;
    }

    public RectF getCroppedSize() {
        return this.cropArea;
    }

    public float getRotateDegree() {
        return 0 + this.rotateDegree;
    }

    /**
     * Returns a new rect holding the bitmap's current on-screen extent.
     */
    public RectF getSampleSize() {
        RectF rectF = new RectF(this.bitmapBounds);
        this.bitmapToCanvasMatrix.mapRect(rectF);
        return rectF;
    }

    /**
     * Only the first call builds the set, from the two animators passed then. Later calls ignore
     * those arguments and reuse the same set, which relies on animateMatrix and animateWindow
     * reusing their animator objects. Each call with a non-null listener adds it to the set.
     */
    public void playAnimators(ValueAnimator valueAnimator, ValueAnimator valueAnimator2, CropAnimationListener cropAnimationListener) {
        if (this.animatorSet == null) {
            AnimatorSet animatorSet = new AnimatorSet();
            this.animatorSet = animatorSet;
            animatorSet.playTogether(valueAnimator, valueAnimator2);
        }
        this.animatorSet.setDuration(150L);
        if (cropAnimationListener != null) {
            this.animatorSet.addListener(cropAnimationListener);
        }
    }

    /**
     * Prepares matrixAnimator to run from matrix to matrix2 over 150 ms, creating the animator
     * once with the update listener. The caller must start it, either directly or through
     * animatorSet. removeAllListeners only removes lifecycle listeners, so matrixUpdateListener
     * stays attached.
     */
    public void animateMatrix(Matrix matrix, Matrix matrix2, boolean z8) {
        if (this.matrixAnimator == null) {
            this.matrixAnimator = new ValueAnimator();
            this.matrixValuesHolder = PropertyValuesHolder.ofObject("matrix", new CropMatrixEvaluator(), matrix, matrix2);
            this.matrixAnimator.setObjectValues(this.matrixValuesHolder);
            this.matrixAnimator.addUpdateListener(this.matrixUpdateListener);
        }
        if (z8) {
            this.matrixAnimator.addListener(this.matrixEndListener);
        } else {
            this.matrixAnimator.removeAllListeners();
        }
        this.matrixValuesHolder.setObjectValues(matrix, matrix2);
        this.matrixAnimator.setDuration(150L);
        this.matrixAnimator.setValues(this.matrixValuesHolder);
    }

    /**
     * Prepares windowAnimator to run from rectF to rectF2 over 150 ms, creating it once. It is
     * started by the caller through animatorSet.
     */
    public void animateWindow(RectF rectF, RectF rectF2) {
        if (this.windowAnimator == null) {
            this.windowAnimator = new ValueAnimator();
            this.windowValuesHolder = PropertyValuesHolder.ofObject("window", new CropRectEvaluator(), rectF, rectF2);
            this.windowAnimator.addUpdateListener(this.windowUpdateListener);
        }
        this.windowAnimator.setDuration(150L);
        this.windowValuesHolder.setObjectValues(rectF, rectF2);
        this.windowAnimator.setValues(this.windowValuesHolder);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters. First the crop rect is filled, then the bitmap is drawn and the whole
        // canvas dimmed. The crop rect is then drawn into an offscreen layer and the bitmap is
        // painted over it with SRC_ATOP, so only pixels inside the rect get the bitmap, and
        // restoring the layer composites that undimmed region on top. Flag 31 is
        // Canvas.ALL_SAVE_FLAG.
        canvas.concat(this.drawMatrix);
        Paint paint = this.borderPaint;
        paint.setColor(getResources().getColor(R.color.q8));
        RectF rectF = this.cropArea;
        canvas.drawRect(rectF, paint);
        Bitmap bitmap = this.bitmap;
        if (bitmap != null && !bitmap.isRecycled() && this.bitmap.getWidth() > 0 && this.bitmap.getHeight() > 0) {
            Bitmap bitmap2 = this.bitmap;
            Matrix matrix = this.bitmapToCanvasMatrix;
            canvas.drawBitmap(bitmap2, matrix, this.bitmapPaint);
            canvas.drawColor(this.overlayColor);
            int saveLayer = canvas.saveLayer(null, paint, 31);
            canvas.drawRect(rectF, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
            Bitmap bitmap3 = this.bitmap;
            if (bitmap3 != null && !bitmap3.isRecycled() && this.bitmap.getWidth() > 0 && this.bitmap.getHeight() > 0) {
                canvas.drawBitmap(this.bitmap, matrix, paint);
            }
            // borderPaint is reused for the next frame, so its transfer mode is cleared before the
            // layer is restored.
            paint.setXfermode(null);
            canvas.restoreToCount(saveLayer);
            // The handle drawable is stretched to the crop rect grown by handleRadius on every
            // side.
            int round = Math.round(rectF.left - this.handleRadius);
            int round2 = Math.round(rectF.top - this.handleRadius);
            int round3 = Math.round(rectF.right + this.handleRadius);
            int round4 = Math.round(rectF.bottom + this.handleRadius);
            Rect rect = this.frameBounds;
            rect.set(round, round2, round3, round4);
            Drawable drawable = this.handleDrawable;
            drawable.setBounds(rect);
            drawable.draw(canvas);
        }
    }

    @Override
    public void onLayout(boolean z8, int i2, int i4, int i5, int i9) {
        super.onLayout(z8, i2, i4, i5, i9);
        RectF rectF = this.overlayAlignBounds;
        if (rectF.isEmpty()) {
            Rect rect = this.canvasRect;
            rect.left = 0;
            rect.top = 0;
            rect.right = i5 - i2;
            rect.bottom = i9 - i4;
            int i10 = this.insetPx;
            rectF.left = i10;
            rectF.top = i10;
            rectF.right = rect.right - i10;
            rectF.bottom = ((rect.bottom - i10) - i10) + 0.0f;
            updateBitmapMatrix();
            LogUtils.log(6, "CropEditorView", "mCanvasRect--:" + rect);
            LogUtils.log(6, "CropEditorView", "mOverlayAlignBounds:" + rectF);
        }
    }

    @Override
    public void onMeasure(int i2, int i4) {
        super.onMeasure(i2, i4);
        int paddingLeft = getPaddingLeft() + getPaddingRight();
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            paddingLeft += bitmap.getWidth();
        }
        int paddingTop = getPaddingTop() + getPaddingBottom();
        Bitmap bitmap2 = this.bitmap;
        if (bitmap2 != null) {
            paddingTop += bitmap2.getHeight();
        }
        setMeasuredDimension(View.resolveSizeAndState(Math.max(paddingLeft, getSuggestedMinimumWidth()), i2, 0), View.resolveSizeAndState(Math.max(paddingTop, getSuggestedMinimumHeight()), i4, 0));
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (!this.touchEnabled) {
            return true;
        }
        if (motionEvent.getAction() == 0) {
            this.touchMode = 1;
            if (!this.touchArea.contains(motionEvent.getX(), motionEvent.getY())) {
                this.touchMode = 6;
            }
        }
        // Dispatch by table value. 1 does nothing. 2 cancels the matrix animation and feeds the
        // edge helper and both detectors. 3 feeds only the edge helper. 4 feeds the pinch detector
        // and finishes on a pointer-up. 6 feeds the move detector and finishes on an up. Any other
        // value feeds the pinch detector and returns false.
        int i2 = getEventStateSwitchesValues()[EnumOrdinals.ordinal(this.touchMode)];
        if (i2 != 1) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 6) {
                            MultiTouchDetector detector = this.touchDetector;
                            if (detector != null) {
                                detector.onTouchEvent(motionEvent);
                            }
                            return false;
                        }
                        if (motionEvent.getAction() == 1) {
                            onCropFinished();
                        }
                        this.moveGestureDetector.onTouchEvent(motionEvent);
                    } else {
                        if (motionEvent.getActionMasked() == 6) {
                            onCropFinished();
                        }
                        this.touchDetector.onTouchEvent(motionEvent);
                    }
                } else {
                    EdgeDragHelper.handleTouch(this.edgeDragHelper, motionEvent);
                }
            } else {
                cancelAnimation();
                EdgeDragHelper.handleTouch(this.edgeDragHelper, motionEvent);
                this.moveGestureDetector.onTouchEvent(motionEvent);
                this.touchDetector.onTouchEvent(motionEvent);
            }
        }
        return true;
    }

    /** The crop's shape: width to height (the ratio chosen on the crop page). */
    public void setCropRatio(float widthRatio, float heightRatio) {
        cropToAspect(widthRatio, heightRatio);
    }

    /**
     * Same as setCropRatio: both pass the ratio to cropToAspect.
     */
    public void setAspectRatio(float ratioX, float ratioY) {
        cropToAspect(ratioX, ratioY);
    }

    /** Draws the photo and crop again after the photo was set. */
    public void refresh() {
        requestLayout();
        invalidate();
    }

    /** The page is going: animations stop and the photo is let go. */
    public void release() {
        cancelAnimation();
        this.cropFinishListener = null;
        this.bitmap = null;
    }

    /**
     * Stores the bitmap, sizes bitmapBounds to it (zero for null) and refits. It does not redraw
     * or request layout, which refresh does.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        RectF rectF = this.bitmapBounds;
        if (bitmap == null) {
            rectF.right = 0.0f;
            rectF.bottom = 0.0f;
        } else {
            rectF.right = bitmap.getWidth();
            rectF.bottom = bitmap.getHeight();
        }
        updateBitmapMatrix();
    }

    /**
     * Values of 5 or less are ignored, keeping the previous minimum.
     */
    public void setCropMinSize(int i2) {
        if (i2 > 5) {
            this.minCropSize = i2;
        }
    }

    public void setEnableTouch(boolean z8) {
        this.touchEnabled = z8;
    }

    /**
     * Frames a face. The crop is first made square as in cropToAspect with a 1:1 ratio and written
     * straight into cropArea. The matrix is then changed so the face rect, given in bitmap pixels,
     * scales to the crop's width and is centred on the crop. Only the matrix is animated, from its
     * value before this call.
     */
    public void setFaceRect(RectF rectF) {
        ValueAnimator valueAnimator = this.windowAnimator;
        if (valueAnimator != null && valueAnimator.isStarted()) {
            this.windowAnimator.end();
        }
        ValueAnimator valueAnimator2 = this.matrixAnimator;
        if (valueAnimator2 != null && valueAnimator2.isStarted()) {
            this.matrixAnimator.end();
        }
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null && animatorSet.isStarted()) {
            this.animatorSet.end();
        }
        LogUtils.log(6, "CropEditorView", "crop----unionRectF11:" + rectF);
        RectF rectF2 = this.cropArea;
        float width = rectF2.width() / rectF2.height();
        float f9 = 1.0f / 1.0f;
        RectF rectF3 = new RectF(rectF2);
        if (width > f9) {
            float width2 = ((rectF3.width() / f9) - rectF3.height()) / 2.0f;
            rectF3.top -= width2;
            rectF3.bottom += width2;
        } else {
            float height = ((rectF3.height() * f9) - rectF3.width()) / 2.0f;
            rectF3.left -= height;
            rectF3.right += height;
        }
        RectF rectF4 = this.overlayAlignBounds;
        if (!rectF4.contains(rectF3)) {
            float scaleToFit = getScaleToFit(rectF4, rectF3);
            Matrix matrix = new Matrix();
            matrix.postScale(1.0f / scaleToFit, 1.0f / scaleToFit, rectF3.centerX(), rectF3.centerY());
            matrix.mapRect(rectF3);
        }
        Matrix matrix2 = this.bitmapToCanvasMatrix;
        Matrix matrix3 = new Matrix(matrix2);
        Matrix matrix4 = new Matrix(matrix2);
        // The square crop is mapped into bitmap space and the target matrix is built the same way
        // as in cropToAspect: enlarge, shift inside the bitmap, then fit to the frame.
        matrix2.invert(this.inverseMatrix);
        this.inverseMatrix.mapRect(this.cropAreaInBitmap, rectF3);
        RectF rectF5 = this.bitmapBounds;
        RectF rectF6 = this.cropAreaInBitmap;
        float scaleToFit2 = getScaleToFit(rectF5, rectF6);
        matrix4.preScale(scaleToFit2, scaleToFit2, rectF6.centerX(), rectF6.centerY());
        this.scaleMatrix.setScale(scaleToFit2, scaleToFit2, rectF6.centerX(), rectF6.centerY());
        this.scaleMatrix.mapRect(this.scaledBounds, rectF5);
        RectF rectF7 = this.scaledBounds;
        PointF pointF = this.translation;
        calculateOffset(rectF7, rectF6, pointF);
        matrix4.preTranslate(pointF.x, pointF.y);
        this.scaleMatrix.setRectToRect(rectF3, rectF4, Matrix.ScaleToFit.CENTER);
        matrix4.postConcat(this.scaleMatrix);
        this.scaleMatrix.mapRect(rectF3);
        this.rotating = true;
        rectF2.set(rectF3);
        // Runs without animation, so bitmapToCanvasMatrix may already move here. matrix3, copied
        // earlier, stays the animation start.
        adjustCropWindow(rectF2, false);
        // The caller's rect is mapped in place into view space, so the argument is overwritten.
        matrix4.mapRect(rectF);
        float[] fArr = new float[9];
        // Scales about the face centre by crop width over face width, then moves the face centre
        // onto the crop centre. A 200 px face in a 600 px crop is scaled by 3.
        float width3 = rectF2.width() / rectF.width();
        float centerX = rectF2.centerX() - rectF.centerX();
        float centerY = rectF2.centerY() - rectF.centerY();
        Matrix matrix5 = new Matrix();
        matrix5.postScale(width3, width3, rectF.centerX(), rectF.centerY());
        matrix5.postTranslate(centerX, centerY);
        Matrix matrix6 = new Matrix(matrix4);
        matrix6.postConcat(matrix5);
        matrix6.getValues(fArr);
        matrix4.set(matrix6);
        animateMatrix(matrix3, matrix6, true);
        this.matrixAnimator.start();
        LogUtils.log(6, "CropEditorView", "crop----mCropArea:" + rectF2);
    }

    public void setOnCropAreaChangeListener(OnCropAreaChangeListener onCropAreaChangeListener) {
    }

    public void setOnCropFinishListener(OnCropFinishListener onCropFinishListener) {
        this.cropFinishListener = onCropFinishListener;
    }

    /**
     * Replaces the frame, refits the bitmap and crop to it, and redraws.
     */
    public void setOverlayAlignBounds(RectF rectF) {
        this.overlayAlignBounds.set(rectF);
        updateBitmapMatrix();
        invalidate();
    }

    /**
     * Makes no change. It returns quietly while rotating is true and throws otherwise.
     */
    public void setRotateDegree(int i2) {
        if (this.rotating) {
            return;
        }
        throw new IllegalStateException("call beginRotate first");
    }

    public void setSaveMatrix(Matrix matrix) {
    }

    public final class TouchGestureListener implements MoveGestureDetector.OnMoveListener {
    }

    public final class ScaleGestureListener implements MultiTouchListener {
        @Override
        public void onMove(MotionEvent motionEvent, float f9, float f10) {
        }

        @Override
        public void onMoveEnd() {
        }

        /**
         * Pinch zoom: scales the bitmap matrix about the gesture focus and marks touchMode 3.
         */
        @Override
        public void onScale(MotionEvent motionEvent, float f9, float f10, float f11) {
            CropEditorView view = CropEditorView.this;
            view.touchMode = 3;
            Matrix matrix = view.bitmapToCanvasMatrix;
            // Example: minCropSize 50 maps to 25 view px and the crop's short side is 300. A
            // factor of 15 would give 375, so it is cut to 300 / 25 = 12.
            float mapRadius = matrix.mapRadius(view.minCropSize);
            RectF rectF = view.cropArea;
            float min = Math.min(rectF.width(), rectF.height());
            // keep the minimum crop size from growing beyond the crop area
            if (f9 * mapRadius > min) {
                f9 = min / mapRadius;
            }
            matrix.postScale(f9, f9, f10, f11);
            view.invalidate();
        }

        @Override
        public void onScaleEnd() {
            CropEditorView view = CropEditorView.this;
            view.adjustCropWindow(view.cropArea, true);
            view.touchMode = 6;
        }

        @Override
        public void onTouchDown() {
            CropEditorView.this.cancelAnimation();
        }
    }

    /**
     * Drags the edges of the crop area. Edge flags: 1 left, 0x10 top, 0x100 right, 0x1000 bottom.
     */
    public final class EdgeDragHelper {
        /**
         * Bits of the edges being dragged, set on down. They are cleared only when the drag ends
         * with an up or when the first pointer lifts.
         */
        public int touchEdgeFlags = 0;
        /**
         * Reference point for the next move delta. It advances by the delta the branch leaves in
         * translation, not by the raw finger position.
         */
        public final PointF lastTouchPoint = new PointF();
        /**
         * Copy of cropArea taken before each move step, used afterwards to tell which edges
         * actually changed.
         */
        public final RectF scratchRect = new RectF();

        /**
         * Drives an edge drag. A down decides which edges are grabbed, each later move resizes the
         * crop within limits, and an up or first-pointer-up ends the drag. Other events are
         * ignored unless touchMode is 2.
         */
        public static void handleTouch(EdgeDragHelper edgeDragHelper, MotionEvent motionEvent) {
            PointF pointF;
            int action = motionEvent.getAction();
            PointF pointF2 = edgeDragHelper.lastTouchPoint;
            CropEditorView outerView = edgeDragHelper.getOuterView();
            if (action == 0) {
                float x9 = motionEvent.getX();
                float y10 = motionEvent.getY();
                RectF rectF = outerView.cropArea;
                // An edge counts only when the touch is within the crop's span widened by the
                // margin. For a crop (100,100,500,400), a 25 px margin and a touch at (110,105),
                // both left and top qualify, giving flags 17, a corner grab. Left takes priority
                // over right, and top over bottom.
                if (y10 > rectF.top - outerView.edgeTouchMargin && y10 < rectF.bottom + outerView.edgeTouchMargin) {
                    if (edgeDragHelper.isNearEdge(x9, rectF.left)) {
                        edgeDragHelper.touchEdgeFlags |= 1;
                    } else if (edgeDragHelper.isNearEdge(x9, rectF.right)) {
                        edgeDragHelper.touchEdgeFlags |= 256;
                    }
                }
                if (x9 > rectF.left - outerView.edgeTouchMargin && x9 < rectF.right + outerView.edgeTouchMargin) {
                    if (edgeDragHelper.isNearEdge(y10, rectF.top)) {
                        edgeDragHelper.touchEdgeFlags |= 16;
                    } else if (edgeDragHelper.isNearEdge(y10, rectF.bottom)) {
                        edgeDragHelper.touchEdgeFlags |= 4096;
                    }
                }
                if (edgeDragHelper.touchEdgeFlags != 0) {
                    outerView.touchMode = 2;
                    pointF2.set(motionEvent.getX(), motionEvent.getY());
                }
            } else if (outerView.touchMode == 2) {
                // A non-move event either ends the drag (up, or the first pointer lifting) or is
                // ignored.
                if (motionEvent.getAction() != 2) {
                    if (motionEvent.getAction() == 1 || (motionEvent.getActionMasked() == 6 && motionEvent.getActionIndex() == 0)) {
                        edgeDragHelper.touchEdgeFlags = 0;
                        outerView.touchMode = 6;
                        outerView.onCropFinished();
                    }
                } else if (motionEvent.getActionIndex() == 0) {
                    // Marks the crop as changed so that onCropFinished re-centres it afterwards.
                    outerView.rotating = true;
                    float x10 = motionEvent.getX() - pointF2.x;
                    float y11 = motionEvent.getY() - pointF2.y;
                    RectF rectF2 = edgeDragHelper.scratchRect;
                    RectF rectF3 = outerView.cropArea;
                    rectF2.set(rectF3);
                    float f10 = outerView.aspectX;
                    Matrix matrix = outerView.inverseMatrix;
                    RectF rectF4 = outerView.cropAreaInBitmap;
                    RectF rectF5 = outerView.bitmapBounds;
                    Matrix matrix2 = outerView.bitmapToCanvasMatrix;
                    PointF pointF3 = outerView.translation;
                    Rect rect = outerView.canvasRect;
                    // With a locked ratio, one grabbed edge moves that edge and resizes both
                    // neighbouring sides; a corner moves along the ratio's diagonal.
                    if (f10 != 0.0f && outerView.aspectY != 0.0f) {
                        int bitCount = Integer.bitCount(edgeDragHelper.touchEdgeFlags);
                        RectF rectF6 = outerView.scratchArea;
                        if (bitCount == 1) {
                            if (outerView.aspectX != 0.0f && outerView.aspectY != 0.0f) {
                                int minDragSize = edgeDragHelper.getMinDragSize();
                                pointF3.set(x10, y11);
                                rectF6.set(rectF3);
                                int i9 = edgeDragHelper.touchEdgeFlags;
                                if (i9 != 1 && i9 != 256) {
                                    // top or bottom edge; left and right follow the aspect ratio
                                    float maxDelta;
                                    if (i9 == 16) {
                                        // The sign is flipped for the top edge so that a positive
                                        // value always means growing outward.
                                        y11 *= -1.0f;
                                        // maxDelta is the room to the canvas edge when growing, or
                                        // the room to shrink down to the minimum size when
                                        // shrinking.
                                        maxDelta = y11 > 0.0f ? rectF3.top - rect.top : computeMaxDelta(rectF3.bottom - rectF3.top, -minDragSize);
                                    } else {
                                        maxDelta = y11 > 0.0f ? rect.bottom - rectF3.bottom : computeMaxDelta(rectF3.bottom - rectF3.top, -minDragSize);
                                    }
                                    float leftShift;
                                    float rightShift;
                                    // Room available to widen on each side: up to the canvas when
                                    // growing, or half the shrinkable width on each side when
                                    // shrinking.
                                    if (y11 > 0.0f) {
                                        leftShift = rectF3.left - rect.left;
                                        rightShift = rect.right - rectF3.right;
                                    } else {
                                        leftShift = computeMaxDelta(rectF3.right - rectF3.left, -minDragSize) / 2.0f;
                                        rightShift = leftShift;
                                    }
                                    // The height change is capped by the width room converted
                                    // through the ratio. Example at 4:3 with left room 30, right
                                    // room 50 and maxDelta 100: the cap is min(80 / 4 * 3, 100) =
                                    // 60, so a 90 px drag becomes 60.
                                    float min = Math.min((leftShift + rightShift) / outerView.aspectX * outerView.aspectY, maxDelta);
                                    if (Math.abs(y11) > min) {
                                        y11 = (y11 > 0.0f ? 1 : -1) * min;
                                    }
                                    // Continuing the example: a 60 px height change needs 80 px of
                                    // width, so half is 40. Left has only 30, so right takes 80 -
                                    // 30 = 50. When both sides have room, the width change splits
                                    // evenly.
                                    float abs = Math.abs(y11) / outerView.aspectY * outerView.aspectX;
                                    float half = abs / 2.0f;
                                    if (half <= leftShift && half <= rightShift) {
                                        rightShift = half;
                                        leftShift = rightShift;
                                    } else if (leftShift < rightShift) {
                                        rightShift = abs - leftShift;
                                    } else {
                                        leftShift = abs - rightShift;
                                    }
                                    // Growing moves left outward (negative) and right outward
                                    // (positive); shrinking moves both inward.
                                    if (y11 < 0.0f) {
                                        rightShift *= -1.0f;
                                    } else {
                                        leftShift *= -1.0f;
                                    }
                                    if (edgeDragHelper.touchEdgeFlags == 16) {
                                        y11 *= -1.0f;
                                        rectF6.top += y11;
                                    } else {
                                        rectF6.bottom += y11;
                                    }
                                    rectF6.left += leftShift;
                                    rectF6.right += rightShift;
                                    matrix2.invert(matrix);
                                    matrix.mapRect(rectF4, rectF6);
                                    // The candidate is kept only if it stays inside the bitmap.
                                    // Otherwise cropArea is left unchanged for this step.
                                    if (rectF5.contains(rectF4)) {
                                        rectF3.set(rectF6);
                                        pointF3.y = y11;
                                    }
                                } else {
                                    // left or right edge; top and bottom follow the aspect ratio
                                    float maxDelta;
                                    if (i9 == 1) {
                                        // Same as the top/bottom case with the axes swapped; for
                                        // the left edge the sign is flipped so positive means
                                        // growing.
                                        x10 *= -1.0f;
                                        maxDelta = x10 >= 0.0f ? rectF3.left - rect.left : computeMaxDelta(rectF3.right - rectF3.left, -minDragSize);
                                    } else {
                                        maxDelta = x10 >= 0.0f ? rect.right - rectF3.right : computeMaxDelta(rectF3.right - rectF3.left, -minDragSize);
                                    }
                                    float topShift;
                                    float bottomShift;
                                    if (x10 > 0.0f) {
                                        topShift = rectF3.top - rect.top;
                                        bottomShift = rect.bottom - rectF3.bottom;
                                    } else {
                                        topShift = computeMaxDelta(rectF3.bottom - rectF3.top, -minDragSize) / 2.0f;
                                        bottomShift = topShift;
                                    }
                                    float min = Math.min((topShift + bottomShift) / outerView.aspectY * outerView.aspectX, maxDelta);
                                    if (Math.abs(x10) > min) {
                                        x10 = (x10 > 0.0f ? 1 : -1) * min;
                                    }
                                    float abs = Math.abs(x10) / outerView.aspectX * outerView.aspectY;
                                    float half = abs / 2.0f;
                                    if (half <= topShift && half <= bottomShift) {
                                        topShift = half;
                                        bottomShift = topShift;
                                    } else if (topShift < bottomShift) {
                                        bottomShift = abs - topShift;
                                    } else {
                                        topShift = abs - bottomShift;
                                    }
                                    if (x10 < 0.0f) {
                                        bottomShift *= -1.0f;
                                    } else {
                                        topShift *= -1.0f;
                                    }
                                    if (edgeDragHelper.touchEdgeFlags == 1) {
                                        x10 *= -1.0f;
                                        rectF6.left += x10;
                                    } else {
                                        rectF6.right += x10;
                                    }
                                    rectF6.top += topShift;
                                    rectF6.bottom += bottomShift;
                                    matrix2.invert(matrix);
                                    matrix.mapRect(rectF4, rectF6);
                                    if (rectF5.contains(rectF4)) {
                                        rectF3.set(rectF6);
                                        pointF3.x = x10;
                                    }
                                }
                                pointF = pointF3;
                            } else {
                                pointF = null;
                            }
                        } else {
                            // corner drag: project the movement onto the aspect ratio diagonal
                            rectF6.set(rectF3);
                            int i2 = edgeDragHelper.getMinDragSize();
                            pointF3.set(x10, y11);
                            int flags = edgeDragHelper.touchEdgeFlags;
                            // Signs are flipped for the left and top edges so that positive means
                            // growing outward.
                            float dy = (flags & 16) != 0 ? y11 * -1.0f : y11;
                            float dx = (flags & 1) != 0 ? x10 * -1.0f : x10;
                            float f13 = outerView.aspectX;
                            float f14 = outerView.aspectY;
                            // Projects the finger movement onto the unit vector of the ratio. At
                            // 4:3 the vector is (0.8, 0.6); a move of dx 10, dy 5 projects to 11,
                            // giving 8.8 and 6.6, which is still 4:3.
                            float sqrt = (float) Math.sqrt((double) (f13 * f13) + f14 * f14);
                            float f15 = outerView.aspectX / sqrt;
                            float f16 = outerView.aspectY / sqrt;
                            float f17 = (dy * f16) + (dx * f15);
                            float f18 = f15 * f17;
                            float f19 = f17 * f16;
                            // The limit on each axis is the room to shrink to the minimum size, or
                            // the room to the canvas on the grabbed side when growing.
                            float computeMaxDelta = f18 <= 0.0f ? computeMaxDelta(rectF3.right - rectF3.left, -i2) : (edgeDragHelper.touchEdgeFlags & 1) != 0 ? rectF3.left - rect.left : rect.right - rectF3.right;
                            float computeMaxDelta2 = f19 <= 0.0f ? computeMaxDelta(rectF3.bottom - rectF3.top, -i2) : (edgeDragHelper.touchEdgeFlags & 16) != 0 ? rectF3.top - rect.top : rect.bottom - rectF3.bottom;
                            // Clamps the x change first and then the y change, each time
                            // recomputing the other from the ratio so the shape is kept.
                            if (Math.abs(f18) > computeMaxDelta) {
                                f18 = computeMaxDelta * (f18 > 0.0f ? 1 : -1);
                                float f20 = f18 / outerView.aspectX;
                                f19 = outerView.aspectY * f20;
                            }
                            if (Math.abs(f19) > computeMaxDelta2) {
                                f19 = (f19 > 0.0f ? 1 : -1) * computeMaxDelta2;
                                f18 = f19 / outerView.aspectY * outerView.aspectX;
                            }
                            int flags2 = edgeDragHelper.touchEdgeFlags;
                            // Restores the original signs and applies the changes to the grabbed
                            // edges.
                            if ((flags2 & 16) != 0) {
                                f19 *= -1.0f;
                                rectF6.top += f19;
                            } else if ((flags2 & 4096) != 0) {
                                rectF6.bottom += f19;
                            }
                            if ((flags2 & 1) != 0) {
                                f18 *= -1.0f;
                                rectF6.left += f18;
                            } else if ((flags2 & 256) != 0) {
                                rectF6.right += f18;
                            }
                            matrix2.invert(matrix);
                            matrix.mapRect(rectF4, rectF6);
                            if (rectF5.contains(rectF4)) {
                                rectF3.set(rectF6);
                                pointF3.x = f18;
                                pointF3.y = f19;
                            }
                            pointF = pointF3;
                        }
                    } else {
                        // Free ratio: each grabbed edge moves on its own, limited by the canvas,
                        // by the minimum size and by the bitmap's on-screen extent.
                        pointF3.set(x10, y11);
                        RectF rectF7 = outerView.displayRect;
                        matrix2.mapRect(rectF7, rectF5);
                        int minDragSize3 = edgeDragHelper.getMinDragSize();
                        if ((edgeDragHelper.touchEdgeFlags & 1) != 0) {
                            float f20 = rect.left;
                            float f21 = rectF3.left;
                            float f22 = f20 - f21;
                            // The left edge may move between the canvas left (negative room) and
                            // width minus the minimum size. A crop with left 100, width 300 and a
                            // minimum of 60 allows -100 to 240. A result past the bitmap's left
                            // snaps to it.
                            float computeMaxDelta3 = computeMaxDelta(rectF3.right - f21, -minDragSize3);
                            if (x10 < f22) {
                                x10 = f22;
                            } else if (x10 > computeMaxDelta3) {
                                x10 = computeMaxDelta3;
                            }
                            float f23 = rectF3.left;
                            float f24 = f23 + x10;
                            float f25 = rectF7.left;
                            rectF3.left = f23 + (f24 < f25 ? f25 - f23 : x10);
                        } else if ((edgeDragHelper.touchEdgeFlags & 256) != 0) {
                            float f26 = rect.right;
                            float f27 = rectF3.right;
                            float f28 = f26 - f27;
                            // computeMaxDelta(-width, min) gives -(width - min), so the right edge
                            // can pull in only down to the minimum width. A result past the
                            // bitmap's right snaps to it.
                            float computeMaxDelta4 = computeMaxDelta(rectF3.left - f27, minDragSize3);
                            if (x10 > f28) {
                                x10 = f28;
                            } else if (x10 < computeMaxDelta4) {
                                x10 = computeMaxDelta4;
                            }
                            float f29 = rectF3.right;
                            float f30 = f29 + x10;
                            float f31 = rectF7.right;
                            rectF3.right = f29 + (f30 > f31 ? f31 - f29 : x10);
                        }
                        if ((edgeDragHelper.touchEdgeFlags & 16) != 0) {
                            float f32 = rect.top;
                            float f33 = rectF3.top;
                            float f34 = f32 - f33;
                            float computeMaxDelta5 = computeMaxDelta(rectF3.bottom - f33, -minDragSize3);
                            if (y11 < f34) {
                                y11 = f34;
                            } else if (y11 > computeMaxDelta5) {
                                y11 = computeMaxDelta5;
                            }
                            float f35 = rectF3.top;
                            float f36 = f35 + y11;
                            float f37 = rectF7.top;
                            rectF3.top = f35 + (f36 < f37 ? f37 - f35 : y11);
                        } else if ((edgeDragHelper.touchEdgeFlags & 4096) != 0) {
                            float f38 = rect.bottom;
                            float f39 = rectF3.bottom;
                            float f40 = f38 - f39;
                            float computeMaxDelta6 = computeMaxDelta(rectF3.top - f39, minDragSize3);
                            if (y11 > f40) {
                                y11 = f40;
                            } else if (y11 < computeMaxDelta6) {
                                y11 = computeMaxDelta6;
                            }
                            float f41 = rectF3.bottom;
                            float f42 = f41 + y11;
                            float f43 = rectF7.bottom;
                            rectF3.bottom = f41 + (f42 > f43 ? f43 - f41 : y11);
                        }
                        // Float rounding can leave the crop slightly outside the bitmap's
                        // on-screen rect. Widening that rect to integer bounds avoids a false
                        // miss, and a crop still outside is only logged.
                        if (!rectF7.contains(rectF3)) {
                            Rect rect2 = outerView.roundedRect;
                            rectF7.roundOut(rect2);
                            rectF7.set(rect2);
                        }
                        if (!rectF7.contains(rectF3)) {
                            LogUtils.log(6, "CropEditorView", "mDisplayRect = " + rectF7.toShortString() + ", mCropArea = " + rectF3.toShortString());
                        }
                        pointF = pointF3;
                    }
                    pointF2.x = pointF.x + pointF2.x;
                    pointF2.y = pointF.y + pointF2.y;
                    // Records which edges really moved in this step, so the fix-up below knows
                    // what may be shifted.
                    int i10 = rectF2.left != rectF3.left ? 1 : 0;
                    if (rectF2.right != rectF3.right) {
                        i10 |= 256;
                    }
                    if (rectF2.top != rectF3.top) {
                        i10 |= 16;
                    }
                    if (rectF2.bottom != rectF3.bottom) {
                        i10 |= 4096;
                    }
                    matrix2.invert(matrix);
                    matrix.mapRect(rectF4, rectF3);
                    if (!rectF5.contains(rectF4)) {
                        // 4112 covers top and bottom, 257 covers left and right. If the crop pokes
                        // out of the bitmap and only edges on the other axis moved, the bitmap is
                        // shifted by the overhang, provided it is larger along the moved axis.
                        // Otherwise the bitmap is enlarged.
                        if ((i10 & 4112) == 0 && rectF5.width() > rectF4.width()) {
                            calculateOffset(rectF5, rectF4, pointF3);
                            matrix2.preTranslate(pointF3.x, pointF3.y);
                        } else if ((i10 & 257) == 0 && rectF5.height() > rectF4.height()) {
                            calculateOffset(rectF5, rectF4, pointF3);
                            matrix2.preTranslate(pointF3.x, pointF3.y);
                        } else {
                            float scaleToFit = CropEditorView.getScaleToFit(rectF5, rectF4);
                            int horizontalFlags = i10 & 257;
                            int verticalFlags = i10 & 4112;
                            int bitCount2 = Integer.bitCount(horizontalFlags);
                            int bitCount3 = Integer.bitCount(verticalFlags);
                            // The scale is anchored at the edge opposite the moved one, e.g. at
                            // the right edge when only left moved, so that the fixed side stays
                            // put. It is anchored at the centre when both or neither side on an
                            // axis moved.
                            float centerX = bitCount2 == 1 ? horizontalFlags == 1 ? rectF4.right : rectF4.left : rectF4.centerX();
                            matrix2.preScale(scaleToFit, scaleToFit, centerX, bitCount3 == 1 ? verticalFlags == 16 ? rectF4.bottom : rectF4.top : rectF4.centerY());
                        }
                    }
                    outerView.invalidate();
                }
            }
        }

        /**
         * Returns f9 + f10 unless the result has the opposite sign to f9, in which case it returns
         * 0. (300, -60) gives 240, (40, -60) gives 0, and (-300, 60) gives -240.
         */
        public static float computeMaxDelta(float f9, float f10) {
            float f11 = f9 + f10;
            return f9 * f11 < 0.0f ? 0.0f : f11;
        }

        public boolean isNearEdge(float f9, float f10) {
            // True when f9 lies strictly within edgeTouchMargin on either side of f10.
            return f9 > f10 - ((float) CropEditorView.this.edgeTouchMargin) && f9 < f10 + ((float) CropEditorView.this.edgeTouchMargin);
        }

        public int getMinDragSize() {
            // Minimum crop size in view pixels: minCropSize scaled by the current zoom and
            // rounded, but never below minCropPx. At zoom 2 with minCropSize 50, the result is
            // 100, or minCropPx if that is larger.
            CropEditorView outerView = CropEditorView.this;
            return Math.max((int) (outerView.bitmapToCanvasMatrix.mapRadius(outerView.minCropSize) + 0.5f), outerView.minCropPx);
        }

        private CropEditorView getOuterView() {
            return CropEditorView.this;
        }
    }
}
