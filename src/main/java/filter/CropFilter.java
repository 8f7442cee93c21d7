/*
 * The crop is held as public mutable fractions. apply scales them by the given bitmap's own size,
 * so one crop fits any resolution. ratio and bitmapWidth are kept for callers and are not read by
 * apply.
 */
package filter;

import android.graphics.Bitmap;

/**
 * A crop as fractions of the photo: left, top, width, height in 0..1, the crop's aspect ratio, and
 * the width of the photo it was taken on. apply cuts that part out of a bitmap.
 */
public final class CropFilter {
    public float left;
    public float top;
    public float width;
    public float height;
    public float ratio;
    public int bitmapWidth;

    public CropFilter(float left, float top, float width, float height, float ratio) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.ratio = ratio;
    }

    /** The cropped part of bitmap, or null when there is no bitmap or the crop is empty. */
    public Bitmap apply(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        // For a 1000×800 bitmap with left 0.1 and top 0.25, x = 100 and y = 200.
        int x = Math.round(left * bitmap.getWidth());
        int y = Math.round(top * bitmap.getHeight());
        // The size is clamped to what lies right of and below the origin, e.g. width 0.95 at x 100
        // on a 1000-wide bitmap gives min(950, 900) = 900.
        int w = Math.min(Math.round(width * bitmap.getWidth()), bitmap.getWidth() - x);
        int h = Math.min(Math.round(height * bitmap.getHeight()), bitmap.getHeight() - y);
        // A zero-size crop, or one that starts past the edge, gives null rather than reaching
        // createBitmap.
        if (w <= 0 || h <= 0) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, x, y, w, h);
    }
}
