/*
 * Wraps Bitmap.recycle so it can take null and be called twice on the same bitmap without effect.
 */
package app.media2;

import android.graphics.Bitmap;

/** Freeing bitmaps the image code is done with. */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** Frees the bitmap's pixels, unless it is null or already freed. */
    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * The same call as recycle under another name.
     */
    public static void recycleBitmap(Bitmap bitmap) {
        recycle(bitmap);
    }
}
