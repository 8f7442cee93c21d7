/*
 * Draws a photo fitted and centred in the view with rounded corners, then an optional overlay
 * bitmap of the same pixel size clipped to segRect, then a glow strip bitmap placed by glowMatrix.
 * setBitmap must run after onSizeChanged has stored the view size. It derives imageMatrix,
 * imageRect, segRect and the glow scale from both sizes, builds the rounded copy and restarts the
 * 6-second back-and-forth scan animator. applySegmentBitmap relies on the bitmapWidth,
 * bitmapHeight and imageBitmap that setBitmap leaves behind, and the overlay is drawn only once
 * segmentReady and showSegment are both true. resetScan and cancelAnimators stop the animators,
 * and detaching from the window also recycles the bitmaps.
 */
package snap.ai.aiart.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Size;
import android.view.View;

import androidx.core.content.ContextCompat;

import androidx.core.graphics.drawable.DrawableKt;

import app.utils.AppUtils2;
import app.utils.ImageUtils;

import app.listener.ProcessRepeatListener;
import app.listener.ProcessViewAnimListener;

import app.media2.BitmapUtils;
import app.media2.Logger;

import snap.ai.aiart.R;

public final class EnhanceProcessView extends View {

    /*- ===== Bitmap / Canvas ===== */
    /** 原图 */
    public Bitmap imageBitmap;
    /** 抠图结果 */
    public Bitmap segBitmap;
    /**
     * 临时 Bitmap（用于 SRC_IN 遮罩合成）,是否需要回收
     */
    public boolean bitmapOwned = false;
    /**
     * Screen-space rectangle of the scaled, centred photo; onDraw clips the base layer to it, and
     * the scan animator runs between its left and right edges.
     */
    public final Rect imageRect = new Rect();               // 原图绘制区域
    /**
     * Equals imageRect after setBitmap; onDraw clips the overlay to it, so moving its right edge
     * left hides part of the overlay, and resetScan collapses it to zero width.
     */
    public final Rect segRect  = new Rect();
    /**
     * Maps bitmap pixels to view pixels with a uniform scale followed by a centring offset; both
     * the base and overlay layers use it because both bitmaps have the photo's pixel size.
     */
    public final Matrix imageMatrix = new Matrix();

    /** ===== 扫描光效 ===== */
    public ValueAnimator scanAnimator;

    public static final int ZERO_VALUE = 0;
    /** 抠图是否已准备好 */
    public boolean segmentReady = false;

    public interface ScanListener {
        public void onScanFinished();
    }

    public boolean showSegment = false;
    public ValueAnimator fadeAnimator;
    /**
     * Horizontal view position where setBitmap places the glow strip in glowMatrix; resetScan
     * moves it to imageRect.left.
     */
    public float scanOffset = 0f;
    public float oneDp;
    /** 圆角半径 */
    public float cornerRadius;
    /** 光效条带 */
    public Bitmap glowBitmap;

    /**
     * 动画时长
     */
    public final long scanDuration = 6000L;
    /**
     * View size from onSizeChanged; both are 0 until the first layout, and setBitmap reads them.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * Pixel size of the last usable photo passed to setBitmap; applySegmentBitmap stretches
     * overlays to match it.
     */
    public int bitmapWidth;
    public int bitmapHeight;
    /**
     * Vertical factor that stretches the glow strip to the photo's on-screen height.
     */
    public float glowScale = 1.0f;
    public ScanListener scanListener;
    public boolean showGlow = true;
    /** Set by the enhance loading page once its photo is in the view and the scan runs. */
    public boolean started;

    /**
     * Shared by all three draw calls in onDraw; bitmap filtering smooths the scaled images.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    /**
     * Places the glow strip: a vertical scale by glowScale, then a translation to scanOffset and
     * segRect.top.
     */
    public final Matrix glowMatrix = new Matrix();

    /**
     * One update listener instance, built with this view, that setBitmap attaches to each new scan
     * animator.
     */
    public final ProcessViewAnimListener updateListener = new ProcessViewAnimListener(this);

    /**
     * Reads the corner radius and one-dp size from dimension resources and rasterises
     * icon_scan_light at its minimum size into glowBitmap; if the drawable is missing, glowBitmap
     * stays null and onDraw skips the glow.
     */
    public EnhanceProcessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint strokePaint = new Paint();
        Color.parseColor("#B5EB3C");
        Color.parseColor("#43D681");
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.SQUARE);
        strokePaint.setStrokeWidth(getResources().getDimensionPixelOffset(R.dimen.dp_2));
        cornerRadius = AppUtils2.getDimension2(R.dimen.card_corner_radius);
        oneDp = AppUtils2.getDimension2(R.dimen.dp_1);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_scan_light);
        if (drawable != null) {
            glowBitmap = DrawableKt.toBitmap(drawable, drawable.getMinimumWidth(), drawable.getMinimumHeight(), null);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only stores the size; an image that is already set keeps its old matrix and rectangles
        // until setBitmap runs again.
        viewWidth = w;
        viewHeight = h;
    }

    /** 设置图片 */
    public final void setBitmap(Bitmap bitmap) {
        // A null or unusable bitmap returns early and leaves the previous image, rectangles and
        // animator untouched.
        if (bitmap == null || !ImageUtils.isBitmapUsable(bitmap)) {
            new Size(0, 0);
            return;
        }
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        Logger.log("EnhanceProcessView", "orgBitmapWidth=" + bitmapWidth + ", orgBitmapHeight=" + bitmapHeight + " , mViewWidth=" + viewWidth + ", mViewHeight=" + viewHeight );
        // 1. 计算缩放比例（类似 fitCenter 效果）
        imageMatrix.reset();
        glowMatrix.reset();
        float scaleX = viewWidth / (float) bitmapWidth;
        float scaleY = viewHeight / (float) bitmapHeight;
        // Worked fit: a 1080x1440 view and a 2000x1000 bitmap give scaleX 0.54 and scaleY 1.44, so
        // scale is 0.54 and the on-screen size is 1080x540. Taking the smaller factor keeps the
        // whole image inside the view. If the view has not been sized yet, both factors are 0 and
        // the image shrinks to nothing.
        float scale = Math.min(scaleX, scaleY);
        // 2. 居中
        float dx = (viewWidth / 2f) - (bitmapWidth * scale) / 2f;
        // In the example, dx = 540 - 540 = 0 and dy = 720 - 270 = 450.
        float dy = (viewHeight / 2f) - (bitmapHeight * scale) / 2f;
        imageMatrix.postScale(scale, scale);
        imageMatrix.postTranslate(dx, dy);
        // imageRect follows the same transform, becoming (0, 450, 1080, 990) in the example; the
        // int casts can drop a fractional pixel at the edges.
        imageRect.set(0, 0, (int) (bitmapWidth * scale), (int) (bitmapHeight * scale));
        imageRect.offset((int) (viewWidth / 2f - (bitmapWidth * scale) / 2f),
                (int) (viewHeight / 2f - (bitmapHeight * scale) / 2f));

        float left = (viewWidth / 2f) - (bitmapWidth * scale) / 2f;
        float top = (viewHeight / 2f) - (bitmapHeight * scale) / 2f;
        float right = (viewWidth / 2f) + (bitmapWidth * scale) / 2f;
        float bottom = (viewHeight / 2f) + (bitmapHeight * scale) / 2f;
        // Built from the same centre and half-size, so segRect starts out equal to imageRect.
        segRect.set((int) left, (int) top, (int) right, (int) bottom);

        Bitmap bitmapTemp = glowBitmap;
        if (ImageUtils.isBitmapUsable(bitmapTemp)) {
            // A 200-pixel-tall glow strip and the example's 540-pixel image height give a
            // glowScale of 2.7; the strip keeps its own width.
            glowScale = (bitmapHeight * scale) / bitmapTemp.getHeight();
            glowMatrix.postScale(1f , glowScale);
            glowMatrix.postTranslate(scanOffset, segRect.top);
        }
        // 创建原图的 Bitmap（带圆角）
        this.imageBitmap = ImageUtils.createBitmapSafely(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        if (ImageUtils.isBitmapUsable(this.imageBitmap)) {
            // Marks the copy as created here, which lets onDetachedFromWindow recycle it.
            this.bitmapOwned = true;
            Canvas c = new Canvas(imageBitmap);
            Paint imgPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            imgPaint.setAntiAlias(true);
            imgPaint.setFilterBitmap(true);
            imgPaint.setColor(Color.WHITE);
            // The white round rectangle acts as a mask: drawing the photo with SRC_IN keeps its
            // pixels only where the mask is opaque, which cuts the corners.
            c.drawRoundRect(0, 0, bitmapWidth, bitmapHeight, cornerRadius, cornerRadius, imgPaint);
            imgPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            c.drawBitmap(bitmap, 0, 0, imgPaint);
        } else {
            // The caller's bitmap is kept as is, without rounded corners. bitmapOwned is cleared
            // so it is not recycled here.
            this.bitmapOwned = false;
            this.imageBitmap = bitmap; // fallback 用无圆角的原图
        }
        // ====== 启动扫描动画 ======
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.cancel();
        }
        // One cycle runs from the image's left edge to its right edge and back in 6000 ms, which
        // is 0 to 1080 to 0 in the example. REVERSE with INFINITE repeats that path until the
        // animator is cancelled.
        scanAnimator = ValueAnimator.ofFloat(imageRect.left, imageRect.right, imageRect.left);
        if (scanAnimator != null) {
            scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scanAnimator.setRepeatMode(ValueAnimator.REVERSE);
            scanAnimator.setDuration(scanDuration);
            scanAnimator.addUpdateListener(updateListener);
            scanAnimator.addListener(new ProcessRepeatListener(this, scanAnimator));
            scanAnimator.start();
        }
        invalidate();
        new Size(imageRect.width(), imageRect.height());
    }

    public final float getOneDp() {
        return oneDp;
    }

    public final void setOneDp(float v) {
        oneDp = v;
    }

    public final ScanListener getScanListener() {
        return scanListener;
    }

    public final void setScanListener(ScanListener scanListener) {
        this.scanListener = scanListener;
    }

    /**
     * Stores the bitmap exactly as given, with no resizing, rounding or change to segmentReady.
     */
    public final void setSegBitmap(Bitmap bitmap) {
        this.segBitmap = bitmap;
    }

    public final Bitmap getSegBitmap() {
        return segBitmap;
    }

    /**
     * 设置抠图结果
     *
     * @param view       目标 View
     * @param bitmap     抠图结果 Bitmap
     */
    public static void applySegmentBitmap(EnhanceProcessView view, Bitmap bitmap) {
        if (!ImageUtils.isBitmapUsable(bitmap)
            || bitmap == null) {
            throw new IllegalArgumentException("bitmap is invalid or null");
        }
        Bitmap newBitmap = bitmap;
        // ====== 确保 Bitmap 尺寸正确 ======
        if (newBitmap.getWidth() != view.bitmapWidth ||
                newBitmap.getHeight() != view.bitmapHeight) {
            // Per-axis factors stretch the overlay to the photo's pixel size. For example, a
            // 500x250 result for a 2000x1000 photo gives 4.0 and 4.0, and a result with a
            // different aspect ratio is distorted to fit.
            float scaleX = (float) view.bitmapWidth / newBitmap.getWidth();
            float scaleY = (float) view.bitmapHeight / newBitmap.getHeight();
            newBitmap = ImageUtils.scaleBitmap(newBitmap, scaleX, scaleY, false);
        }
        Logger.log("EnhanceProcessView", "newBitmap=" + (newBitmap != null ? newBitmap.getWidth() : null) + ", newBitmap=" + (newBitmap != null ? newBitmap.getHeight() : null) + " , orgBitmapWidth=" + view.bitmapWidth + ", mViewHeight=" + view.bitmapHeight );
        // This check also fails when imageBitmap is unusable, so setBitmap must have succeeded
        // before this is called.
        if (newBitmap == null
            || !ImageUtils.isBitmapUsable(newBitmap)
            || !ImageUtils.isBitmapUsable(view.imageBitmap)) {
            throw new IllegalArgumentException("newBitmap is invalid or null");
        }

        // Builds the overlay the same way setBitmap builds the photo: a white round-rectangle mask
        // at the photo's pixel size, then the overlay drawn with SRC_IN so its corners match the
        // base layer.
        view.segBitmap = ImageUtils.createBitmapSafely(view.bitmapWidth, view.bitmapHeight, Bitmap.Config.ARGB_8888);
        if (ImageUtils.isBitmapUsable(view.segBitmap)) {
            Canvas c = new Canvas(view.segBitmap);
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            p.setAntiAlias(true);
            p.setFilterBitmap(true);
            p.setColor(Color.WHITE);
            // 裁切圆角
            c.drawRoundRect(0, 0, view.bitmapWidth, view.bitmapHeight, view.cornerRadius, view.cornerRadius, p);
            PorterDuffXfermode mode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
            p.setXfermode(mode);
            // 裁切原图形状
            c.drawBitmap(newBitmap, 0, 0, p);
        } else {
            // An allocation failure is also reported as IllegalArgumentException, and segmentReady
            // keeps its previous value.
            throw new IllegalArgumentException("segBitmap is invalid or null");
        }

        // Setting segmentReady alone does not show the overlay; onDraw also requires showSegment.
        view.segmentReady = true;
        // 强制刷新
        view.invalidate();
    }

    /**
     * 重置扫描动画
     */
    public final void resetScan() {
        // Stops both animators, hides the overlay, and moves the glow position to the image's left
        // edge. It also collapses segRect to zero width there, so no overlay is drawn until its
        // right edge is widened again.
        cancelAnimators();
        segmentReady = false;
        showSegment = false;
        scanOffset = imageRect.left;
        this.segRect.right = imageRect.left;
        invalidate();
    }

    public final void cancelAnimators() {
        // Listeners are removed after the cancel, so they still receive that cancel, but they are
        // detached from the animator afterwards.
        if (scanAnimator != null && scanAnimator.isRunning()) scanAnimator.cancel();
        if (scanAnimator != null) scanAnimator.removeAllListeners();

        if (fadeAnimator != null) fadeAnimator.cancel();
        if (fadeAnimator != null) fadeAnimator.removeAllListeners();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Base layer: the rounded photo is drawn through imageMatrix and clipped to imageRect, and
        // a recycled or empty bitmap is skipped.
        Bitmap tempBitmap = this.imageBitmap;
        if ((tempBitmap != null) && !tempBitmap.isRecycled()) {
            if (tempBitmap.getWidth() > 0 && tempBitmap.getHeight() > 0) {
                Paint paint1 = this.paint;
                Matrix matrix1 = this.imageMatrix;
                canvas.save();
                canvas.clipRect(this.imageRect);
                canvas.drawBitmap(this.imageBitmap, matrix1, paint1);
                canvas.restore();
            }
        }

        // The overlay uses the photo's matrix, so the two line up pixel for pixel, and the segRect
        // clip decides how much of the overlay shows.
        tempBitmap = this.segBitmap;
        if ((tempBitmap != null) && !tempBitmap.isRecycled()) {
            if (tempBitmap.getWidth() > 0 && tempBitmap.getHeight() > 0) {
                if (this.segmentReady && this.showSegment) {
                    Paint paint1 = this.paint;
                    Matrix matrix = this.imageMatrix;
                    canvas.save();
                    canvas.clipRect(this.segRect);
                    canvas.drawBitmap(this.segBitmap, matrix, paint1);
                    canvas.restore();
                }
            }
        }

        // ===== 绘制扫描渐变线 =====
        if (this.showGlow) {
            tempBitmap = glowBitmap;
            if ((tempBitmap != null) && !tempBitmap.isRecycled()) {
                if (tempBitmap.getWidth() > 0 && tempBitmap.getHeight() > 0) {
                    Paint paint1 = this.paint;
                    Matrix matrix = glowMatrix;
                    canvas.drawBitmap(this.glowBitmap, matrix, paint1);
                }
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimators();
        // imageBitmap is recycled only when it is the copy built in setBitmap; in the fallback
        // case it is the caller's bitmap and is left alone.
        if (bitmapOwned) BitmapUtils.recycle(imageBitmap);
        BitmapUtils.recycle(segBitmap);
    }

}
