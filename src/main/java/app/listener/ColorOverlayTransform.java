/*
 * Glide bitmap transformation that copies the image into a same-size ARGB_8888 bitmap from Glide's
 * pool and paints one rectangle of the given colour over all of it. The colour's alpha decides how
 * much of the image shows through. Cache key, equality and hash all depend on the colour alone, so
 * transforms with the same colour count as the same.
 */
package app.listener;

import com.bumptech.glide.load.engine.Resource;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class ColorOverlayTransform implements com.bumptech.glide.load.Transformation<Bitmap> {

    public final Charset CHARSET;

    public final byte[] keyBytes;

    public final int color;

    public ColorOverlayTransform(int color) {
        this.color = color;
        this.CHARSET = Charset.forName("UTF-8");
        byte[] bytes = "ColorOverlayTransformation".getBytes(this.CHARSET);
        this.keyBytes = bytes;
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {

        Object object = resource.get();

        Bitmap bitmap = (Bitmap) object;
        com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool dp = com.bumptech.glide.Glide.get(context).getBitmapPool();

        Bitmap result = dp.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(result);
        // A null paint draws the source unchanged as the base layer.
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);

        Paint paint = new Paint();

        paint.setColor(color);

        // A new Paint fills by default, so this covers every pixel.
        canvas.drawRect(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight(), paint);

        // Wrapping with the pool lets Glide recycle the result when released.
        com.bumptech.glide.load.resource.bitmap.BitmapResource overlayResource = com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(result, dp);

        return overlayResource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

        messageDigest.update(this.keyBytes);

        // The colour is written as signed decimal text, so 0x80000000 adds "-2147483648".
        String stringVal = String.valueOf(color);

        Charset charset = this.CHARSET;

        byte[] bytes = stringVal.getBytes(charset);

        messageDigest.update(bytes);
    }


    @Override
    public boolean equals(Object object) {
        if (object instanceof ColorOverlayTransform) {
            return ((ColorOverlayTransform) object).color == this.color;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Built only from the colour, so colours equal under equals give equal hashes.
        return -556490762 + this.color;
    }
}
