package app.widget.template;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;
import snap.ai.alledor.widget.template.TemplateItem;

public final class TemplateBitmapState {
    public Bitmap bitmap;
    public Path clipPath;
    public final Matrix baseMatrix;
    public final Matrix transform;
    public boolean visible;
    public int alpha;
    public boolean mirrored;
    public final TemplateItem templateConfig;
    public final boolean skipClip;
    public final boolean autoFit;

    public TemplateBitmapState() {
        this(null, false, 0, 0, null, false, 2047);
    }

    public TemplateBitmapState(Bitmap bitmap, Matrix baseMatrix, Matrix transform, boolean visible, int alpha, boolean mirrored, TemplateItem templateConfig, boolean skipClip, boolean autoFit) {
        Intrinsics.checkNotNullParameter(templateConfig, "config");
        this.bitmap = bitmap;
        this.baseMatrix = baseMatrix;
        this.transform = transform;
        this.visible = visible;
        this.alpha = alpha;
        this.mirrored = mirrored;
        this.templateConfig = templateConfig;
        this.skipClip = skipClip;
        this.autoFit = autoFit;
    }

    // Default-argument constructor: set bits in mask select the default values
    public TemplateBitmapState(Bitmap bitmap, boolean visible, int alpha, int reserved, TemplateItem templateConfig, boolean skipClip, int mask) {
        this((mask & 1) != 0 ? null : bitmap, new Matrix(), new Matrix(), (mask & 8) != 0 ? false : visible, 255, false, (mask & 256) != 0 ? new TemplateItem(0) : templateConfig, (mask & 512) != 0 ? false : skipClip, false);
    }

    // Re-expresses the matrix relative to the bounds' scale and offset, keeping its rotation
    public static Matrix computeFitMatrix(float width, float height, Matrix matrix, TemplateBounds viewSize) {
        float scale = viewSize.scale;
        float offsetY = viewSize.offsetY;
        float offsetX = viewSize.offsetX;
        if (scale == 1.0f && offsetX == 0.0f && offsetY == 0.0f) {
            return matrix;
        }
        float ratio = 1.0f / scale;
        float[] points = {0.0f, 0.0f, width, height, width, 0.0f, 0.0f, height};
        matrix.mapPoints(points);
        float srcCenterX = (points[0] + points[2]) / 2;
        float srcCenterY = (points[1] + points[3]) / 2;
        float srcDiagDx = points[0] - points[4];
        float srcDiagDy = points[1] - points[5];
        float srcDiagHyp = (float) Math.sqrt(srcDiagDy * srcDiagDy + srcDiagDx * srcDiagDx);
        float srcDiagScale = srcDiagHyp / width;
        float[] values = new float[9];
        matrix.getValues(values);
        float srcRotation = -((float) Math.atan2(values[1], values[0])) * 57.29578f;
        float s2 = srcDiagScale * ratio;
        Matrix matrix2 = new Matrix();
        matrix2.postScale(s2, s2);
        matrix2.postTranslate((srcCenterX - offsetX - width / 2 * srcDiagScale) * ratio, (srcCenterY - offsetY - height / 2 * srcDiagScale) * ratio);
        if (srcRotation == 0.0f) {
            return matrix2;
        }
        float[] corners = {0.0f, 0.0f, width, height};
        matrix2.mapPoints(corners);
        matrix2.postRotate(srcRotation, (corners[0] + corners[2]) / 2, (corners[1] + corners[3]) / 2);
        return matrix2;
    }

    public final TemplateBitmapState copyWith(Boolean visible, Boolean autoFit) {
        Bitmap bitmap = this.bitmap;
        Matrix matrix = new Matrix(this.baseMatrix);
        Matrix matrix2 = new Matrix(this.transform);
        return new TemplateBitmapState(bitmap, matrix, matrix2, visible != null ? visible.booleanValue() : this.visible, this.alpha, this.mirrored, this.templateConfig, this.skipClip, autoFit != null ? autoFit.booleanValue() : this.autoFit);
    }

    public final void drawSimple(Canvas canvas, Paint paint, TemplateBounds bounds) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Bitmap bitmap = this.bitmap;
        if (bitmap == null) {
            return;
        }
        paint.setAlpha(this.alpha);
        Path path = null;
        if (!this.skipClip && bounds != null && this.templateConfig.width > 0.0f && this.templateConfig.height > 0.0f) {
            path = getClipPath(bounds);
        }
        if (path != null) {
            canvas.save();
            canvas.clipPath(path);
            canvas.drawColor(this.templateConfig.templateColor);
        }
        if (!this.mirrored) {
            canvas.drawBitmap(bitmap, this.baseMatrix, paint);
        } else {
            Matrix matrix = new Matrix(this.baseMatrix);
            matrix.preScale(-1.0f, 1.0f, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
            canvas.drawBitmap(bitmap, matrix, paint);
        }
        if (path != null) {
            canvas.restore();
        }
    }

    public final void drawTransformed(Canvas canvas, Paint paint, TemplateBounds bounds) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Bitmap bitmap = this.bitmap;
        if (bitmap == null) {
            return;
        }
        paint.setAlpha(this.alpha);
        Path path = null;
        if (!this.skipClip && this.templateConfig.width > 0.0f && this.templateConfig.height > 0.0f && this.templateConfig.templateType == 2) {
            float wInches = this.templateConfig.width;
            float widthPx = bounds.width * wInches;
            float heightPx = bounds.height * this.templateConfig.height;
            Matrix fitMatrix = computeFitMatrix(widthPx, heightPx, this.transform, bounds);
            float[] corners = {0.0f, 0.0f, widthPx, 0.0f, widthPx, heightPx, 0.0f, heightPx};
            fitMatrix.mapPoints(corners);
            Path path2 = new Path();
            path2.moveTo(corners[0], corners[1]);
            path2.lineTo(corners[2], corners[3]);
            path2.lineTo(corners[4], corners[5]);
            path2.lineTo(corners[6], corners[7]);
            path2.close();
            path = path2;
        }
        if (path != null) {
            canvas.save();
            canvas.clipPath(path);
            canvas.drawColor(this.templateConfig.templateColor);
        }
        if (!this.mirrored) {
            canvas.drawBitmap(bitmap, computeFitMatrix(bitmap.getWidth(), bitmap.getHeight(), this.baseMatrix, bounds), paint);
        } else {
            Matrix matrix = new Matrix(computeFitMatrix(bitmap.getWidth(), bitmap.getHeight(), this.baseMatrix, bounds));
            matrix.preScale(-1.0f, 1.0f, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
            canvas.drawBitmap(bitmap, matrix, paint);
        }
        if (path != null) {
            canvas.restore();
        }
    }

    public final Float getFixedHeight() {
        TemplateItem templateConfig = this.templateConfig;
        if (!templateConfig.basic) {
            return null;
        }
        float fixedHeight = templateConfig.basicHeight;
        if (fixedHeight > 0.0f) {
            return fixedHeight;
        }
        Bitmap bitmap = this.bitmap;
        if (bitmap == null) {
            return null;
        }
        float height = bitmap.getHeight();
        if (height > 0.0f) {
            return height;
        }
        return null;
    }

    public final Float getFixedWidth() {
        TemplateItem templateConfig = this.templateConfig;
        if (!templateConfig.basic) {
            return null;
        }
        float fixedWidth = templateConfig.basicWidth;
        if (fixedWidth > 0.0f) {
            return fixedWidth;
        }
        Bitmap bitmap = this.bitmap;
        if (bitmap == null) {
            return null;
        }
        float width = bitmap.getWidth();
        if (width > 0.0f) {
            return width;
        }
        return null;
    }

    public final PointF getCenter() {
        float bw = this.bitmap != null ? this.bitmap.getWidth() : 0.0f;
        float bh = this.bitmap != null ? this.bitmap.getHeight() : 0.0f;
        float[] corners = {0.0f, 0.0f, bw, bh};
        this.baseMatrix.mapPoints(corners);
        return new PointF((corners[0] + corners[2]) / 2, (corners[1] + corners[3]) / 2);
    }

    public final float getTopEdgeLength() {
        Bitmap bitmap = this.bitmap;
        float bw = bitmap != null ? bitmap.getWidth() : 0.0f;
        float[] pts = {0.0f, 0.0f, bw, 0.0f};
        this.baseMatrix.mapPoints(pts);
        float dx = pts[0] - pts[2];
        float dy = pts[1] - pts[3];
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    public final RectF getBounds() {
        PointF center = getCenter();
        float topEdgeLength = getTopEdgeLength();
        Bitmap bitmap = this.bitmap;
        float bh = bitmap != null ? bitmap.getHeight() : 0.0f;
        float[] pts = {0.0f, 0.0f, 0.0f, bh};
        this.baseMatrix.mapPoints(pts);
        float dx = pts[0] - pts[2];
        float dy = pts[1] - pts[3];
        float leftEdgeLength = (float) Math.sqrt(dx * dx + dy * dy);
        return new RectF(center.x - (topEdgeLength / 2.0f), center.y - (leftEdgeLength / 2.0f), center.x + (topEdgeLength / 2.0f), center.y + (leftEdgeLength / 2.0f));
    }

    public final float getRotation() {
        float[] matrixValues = new float[9];
        this.baseMatrix.getValues(matrixValues);
        return -((float) Math.toDegrees((float) Math.atan2(matrixValues[1], matrixValues[0])));
    }

    public final Path getClipPath(TemplateBounds viewSize) {
        Path path = this.clipPath;
        if (path == null) {
            path = new Path();
        }
        if (path.isEmpty()) {
            float[] corners = getCorners(viewSize);
            path.moveTo(corners[0], corners[1]);
            path.lineTo(corners[2], corners[3]);
            path.lineTo(corners[4], corners[5]);
            path.lineTo(corners[6], corners[7]);
            path.close();
        }
        this.clipPath = path;
        return path;
    }

    public final float[] getCorners(TemplateBounds viewSize) {
        Intrinsics.checkNotNullParameter(viewSize, "base");
        float wPx = viewSize.width * this.templateConfig.width;
        float hPx = viewSize.height * this.templateConfig.height;
        float[] corners = {0.0f, 0.0f, wPx, 0.0f, wPx, hPx, 0.0f, hPx};
        this.transform.mapPoints(corners);
        return corners;
    }
}
