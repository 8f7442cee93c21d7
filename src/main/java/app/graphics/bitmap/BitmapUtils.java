/*
 * Maps a bitmap's pixel configuration to its bytes per pixel, and rejects every configuration
 * other than the two it supports.
 */
package app.graphics.bitmap;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapUtils {
    public static final int bytesPerPixel(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        // ARGB_8888 stores four 8-bit channels per pixel and ALPHA_8 stores one. Any other config,
        // including a null one, falls through to the exception.
        if (bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
            return 4;
        } else if (bitmap.getConfig() == Bitmap.Config.ALPHA_8) {
            return 1;
        } else {
            throw new IllegalArgumentException("RenderScript Toolkit. Only ARGB_8888 and ALPHA_8 Bitmap are supported.");
        }
    }
}
