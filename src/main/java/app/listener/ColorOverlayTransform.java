package app.listener;

import N2.v_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that draws the bitmap and paints a full-size rectangle in the given colour
 * over it.
 */
public final class ColorOverlayTransform implements L2.m_2<Bitmap> {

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
    public v_2<Bitmap> a(Context context, v_2<Bitmap> resource, int outWidth, int outHeight) {

        Object object = resource.get();

        Bitmap bitmap = (Bitmap) object;
        O2.d_2 dp = com.bumptech.glide.b_2.b(context).n;

        // The result has the source's size. The pool supplies the bitmap, so its old contents are
        // overwritten by the draw below.
        Bitmap result = dp.e(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);

        Paint paint = new Paint();

        paint.setColor(color);

        // A translucent colour tints the image, while an opaque one covers it completely.
        canvas.drawRect(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight(), paint);

        U2.e_2 overlayResource = U2.e_2.d(dp, result);

        return overlayResource;
    }

    @Override
    public void b(MessageDigest messageDigest) {

        // The key adds the colour to the fixed name, so each colour is cached separately.
        messageDigest.update(this.keyBytes);

        String stringVal = String.valueOf(color);

        Charset charset = this.CHARSET;

        byte[] bytes = stringVal.getBytes(charset);

        messageDigest.update(bytes);
    }


    @Override
    public boolean equals(Object object) {
        if (object instanceof ColorOverlayTransform) {
            // Equality depends only on the colour, in line with hashCode and the cache key.
            return ((ColorOverlayTransform) object).color == this.color;
        }

        return false;
    }

    @Override
    public int hashCode() {
        return -556490762 + this.color;
    }
}
