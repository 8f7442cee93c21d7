/*
 * Holds one edit stroke for the drawing view: its mode, paint and geometry (Path or RectF),
 * optional text-mask or mask data, offsets, hardness, and a cache key for a bitmap of the path.
 * draw renders by priority. A text mask with at least four points becomes a single line. Without a
 * text mask, BOX mode draws the rectangle and every other mode draws the path.
 */
package snap.ai.aiart.remove.model;

import app.drawing.DrawView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Keep;

import app.utils.BitmapFileCache;

import kotlin.jvm.internal.Intrinsics;

import snap.ai.aiart.net.model.Mask;
import snap.ai.aiart.net.model.TextMask;

@Keep
public final class PathInfo {
    private float offset;
    private float offsetX;
    private float offsetY;
    private int hardness;
    private DrawView.EditMode mode;
    /**
     * Final and shared by reference. Its style decides whether the rectangle or path is filled or
     * stroked.
     */
    private final Paint paint;
    private Path path;
    private Bitmap pathBitmap;
    private RectF rectF;
    private TextMask textMask;
    private Mask mask;
    /**
     * Key passed to BitmapFileCache. It starts empty and the setter rejects null.
     */
    private String pathBitmapCache;
    /**
     * Starts at 1. It is a plain int kept separately from mode.
     */
    private int editMode;

    public PathInfo(DrawView.EditMode mode, Paint paint) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(paint, "paint");
        this.mode = mode;
        this.paint = paint;
        this.path = new Path();
        this.rectF = new RectF();
        this.pathBitmapCache = "";
        this.editMode = 1;
    }

    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // A text mask takes precedence over mode. While one is set, nothing else is drawn, even if
        // it has fewer than four points.
        TextMask textMask = this.textMask;
        if (textMask != null) {
            if (textMask != null && textMask.getPointList().size() >= 4) {
                // Line from the midpoint of points 0/3 to the midpoint of points 1/2
                float startX = ((textMask.getPointList().get(0).x + textMask.getPointList().get(3).x) / 2.0f);
                float startY = ((textMask.getPointList().get(0).y + textMask.getPointList().get(3).y) / 2.0f);
                float endX = ((textMask.getPointList().get(1).x + textMask.getPointList().get(2).x) / 2.0f);
                canvas.drawLine(startX, startY, endX, ((textMask.getPointList().get(1).y + textMask.getPointList().get(2).y) / 2.0f), getPaint());
                return;
            }
            return;
        }
        // Only BOX uses rectF. Every other mode draws path.
        if (this.mode == DrawView.EditMode.BOX) {
            canvas.drawRect(this.rectF, getPaint());
        } else {
            canvas.drawPath(this.path, getPaint());
        }
    }

    public final int getEditMode() {
        return this.editMode;
    }

    public final int getHardness() {
        return this.hardness;
    }

    public final Mask getMask() {
        return this.mask;
    }

    public final DrawView.EditMode getMode() {
        return this.mode;
    }

    public final float getOffset() {
        return this.offset;
    }

    public final float getOffsetX() {
        return this.offsetX;
    }

    public final float getOffsetY() {
        return this.offsetY;
    }

    public Paint getPaint() {
        return this.paint;
    }

    public final Path getPath() {
        return this.path;
    }

    public final Bitmap getPathBitmap() {
        // Reads through BitmapFileCache using pathBitmapCache. A bitmap passed to setPathBitmap is
        // therefore not what this method returns.
        return BitmapFileCache.readBitmapFromCache(this.pathBitmapCache);
    }

    public final String getPathBitmapCache() {
        return this.pathBitmapCache;
    }

    public final RectF getRectF() {
        return this.rectF;
    }

    public final TextMask getTextMask() {
        return this.textMask;
    }

    public final void setEditMode(int editMode) {
        this.editMode = editMode;
    }

    public final void setHardness(int hardness) {
        this.hardness = hardness;
    }

    public final void setMask(Mask mask) {
        this.mask = mask;
    }

    public final void setMode(DrawView.EditMode mode) {
        Intrinsics.checkNotNullParameter(mode, "<set-?>");
        this.mode = mode;
    }

    public final void setOffset(float offset) {
        this.offset = offset;
    }

    public final void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public final void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    /**
     * Replaces the Path reference. The Path created in the constructor or set earlier is not
     * modified.
     */
    public final void setPath(Path path) {
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        this.path = path;
    }

    public final void setPathBitmap(Bitmap pathBitmap) {
        this.pathBitmap = pathBitmap;
    }

    public final void setPathBitmapCache(String pathBitmapCache) {
        Intrinsics.checkNotNullParameter(pathBitmapCache, "<set-?>");
        this.pathBitmapCache = pathBitmapCache;
    }

    public final void setRectF(RectF rectF) {
        Intrinsics.checkNotNullParameter(rectF, "<set-?>");
        this.rectF = rectF;
    }

    /**
     * Nullable. Setting it to null returns draw to mode-based rendering.
     */
    public final void setTextMask(TextMask textMask) {
        this.textMask = textMask;
    }
}
