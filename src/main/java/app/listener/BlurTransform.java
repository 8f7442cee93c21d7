/*
 * Glide bitmap transformation that halves the image's size, draws it with filtering into an
 * ARGB_8888 bitmap from Glide's pool, and runs the renderscript Toolkit blur over it twice with
 * the configured radius. The blurred half-size bitmap is returned as a pooled resource. The disk
 * cache key mixes a fixed identifier with the radius.
 */
package app.listener;

import com.bumptech.glide.load.engine.Resource;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.android.renderscript.Toolkit;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public final class BlurTransform implements Transformation<Bitmap> {

    /**
     * Divisor applied to both sides, so the blur works on a quarter of the pixels.
     */
    public static final int                       SAMPLE_SIZE = 2;
    public static final byte[] ID_BYTES   = "com.example.glidetest.BlurTransformation".getBytes(Charset.forName("UTF-8"));
    public final              BitmapPool                    bitmapPool;
    public final              int                       sampleSize;
    public final              int radius;

    public BlurTransform(Context context, int radius) {
        bitmapPool = Glide.get(context).getBitmapPool();
        context.getApplicationContext();
        this.sampleSize = SAMPLE_SIZE;
        this.radius = radius;
        Color.parseColor("#99000000");
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap originBitmap = resource.get();

        int width = originBitmap.getWidth();

        int height = originBitmap.getHeight();

        // Integer division drops an odd pixel: 1001 by 600 becomes 500 by 300.
        int scaledWidth = width / sampleSize;

        int scaledHeight = height / sampleSize;

        Bitmap bitmap = bitmapPool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

        if (bitmap == null) {
            // Fallback when the pool hands back no bitmap of this size and config.
            bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // Shrinking the canvas lets the full-size source be drawn at origin and land scaled into
        // the half-size bitmap.
        canvas.scale(1 / (float) sampleSize, 1 / (float) sampleSize);
        Paint paint = new Paint();
        // Filtering smooths the downscale instead of picking single pixels.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(originBitmap, 0, 0, paint);

        Bitmap bitmap1 = bitmap;

        // Toolkit.blur returns a new bitmap and expects a radius from 1 to 25.
        bitmap1 = Toolkit.INSTANCE.blur(bitmap1, radius);

        // A second blur pass is applied when the first result is usable.
        if (!bitmap1.isRecycled() && bitmap1.getWidth() > 0 && bitmap1.getHeight() > 0) {
            bitmap1 = Toolkit.INSTANCE.blur(bitmap1, radius);
        }

        return BitmapResource.obtain(bitmap1, bitmapPool);

    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The fixed ID bytes and the radius go into the cache key, so each radius gets its own key.
        messageDigest.update(ID_BYTES);
        // ByteBuffer writes the int big-endian, so radius 10 adds bytes 00 00 00 0A.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
