/*
 * Decodes photos from content or file URIs at a reduced sample size, turns them upright from their
 * EXIF orientation, and scales, rotates, crops, masks or combines bitmaps before saving them as
 * full-quality JPEG or size-capped WEBP files. Decoding runs in a fixed order: a bounds-only pass,
 * then calculateInSampleSize, then decodeUri, which is retried with a doubled sample size on
 * OutOfMemoryError, and then rotateBitmap for a non-zero rotation. Most new bitmaps are allocated
 * through createBitmapSafely, which garbage-collects and retries, so callers must handle a null
 * result. transformBitmap and scaleAndRecycle recycle their input once they produce a new bitmap,
 * so callers must stop using the source after those calls. The static upscaled flag is shared
 * state written by saveForUpload.
 */
package app.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.ContextCompat;

import kotlin.Pair;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import app.template.AspectRatios;
import app.maths.MathUtils;
import app.media2.BitmapUtils;
import app.media2.FileUtils;
import app.model.CropRatio;
import files.AppFilesDir;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Every member is static, so the one mutable field is shared by all callers in the process.
 */
public final class ImageUtils {
    /**
     * Reset to false at the start of each saveForUpload call and set to true only when that call
     * enlarged the bitmap, so it describes the most recent call only; concurrent calls overwrite
     * each other's value.
     */
    public static boolean upscaled;

    /**
     * Returns a power of two for BitmapFactory.Options.inSampleSize; 1 means no subsampling. It
     * returns 1 when either requested size is zero or negative, or when the image already fits.
     * For example, a request of 1000 by 1000 on a 4000 by 3000 image gives halves of 2000 and
     * 1500; a factor of 1 leaves 1500 over 1000, so it doubles to 2, where 750 and 1000 both fit,
     * and returns 2.
     */
    public static final int calculateInSampleSize(int reqWidth, int reqHeight, int width, int height) {
        int i5 = 1;
        if (reqWidth > 0 && reqHeight > 0 && (height > reqHeight || width > reqWidth)) {
            int i6 = height / 2;
            int i7 = width / 2;
            while (true) {
                // The loop works on the halved dimensions, so it stops at the first factor where
                // half the image divided by that factor fits. Because the loop is only entered
                // when both requested sizes are positive, it always ends.
                if (i6 / i5 <= reqHeight && i7 / i5 <= reqWidth) {
                    break;
                }
                i5 *= 2;
            }
        }
        return i5;
    }

    /**
     * Draws leftBitmap into the left half and rightBitmap into the right half of a new 4:3 canvas,
     * saves the result as a JPEG in the app files directory, and returns its path. It returns an
     * empty string when no canvas could be allocated or when an exception or OutOfMemoryError
     * occurs before the path is built. Both inputs are stretched to fill their half, so their
     * aspect ratios are not kept, and neither input is recycled.
     */
    public static final String combineSideBySide(Bitmap leftBitmap, Bitmap rightBitmap) {
        int width = 1024;
        String str = "";
        // 1024 / 4 * 3 gives a 768-pixel height, so each half measures 512 by 768.
        int height = (int) (1024 / 4.0f * 3.0f);
        try {
            Bitmap createBitmapSafely = createBitmapSafely(1024, height, Bitmap.Config.ARGB_8888);
            if (!isBitmapUsable(createBitmapSafely)) {
                System.gc();
                // The fallback drops the height to 384 and uses the smaller RGB_565 config to save
                // memory after the first allocation failed.
                height = (int) (512 / 4.0f * 3.0f);
                createBitmapSafely = createBitmapSafely(512, height, Bitmap.Config.RGB_565);
                if (!isBitmapUsable(createBitmapSafely)) {
                    Log.e("ImageUtils", "compositeBitmap create input bitmap not valid!");
                    System.gc();
                }
                width = 512;
            }

            // When the smaller fallback allocation also fails, nothing is drawn and str keeps its
            // empty value.
            if (createBitmapSafely != null) {
                Canvas canvas = new Canvas(createBitmapSafely);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // Passing a null source rect to drawBitmap scales each whole input into its
                // destination half.
                Rect rect = new Rect(0, 0, width / 2, height);
                Rect rect2 = new Rect(width / 2, 0, width, height);
                canvas.drawBitmap(leftBitmap, null, rect, paint);
                canvas.drawBitmap(rightBitmap, null, rect2, paint);

                // Combining the current time with a random positive int makes it unlikely that two
                // calls produce the same file name.
                String format = System.currentTimeMillis() + "_"
                        + RandomKt.nextInt(Random.Default, new IntRange(1, Integer.MAX_VALUE)) + ".jpg";
                str = AppFilesDir.getDirPath() + File.separator + format;
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                saveJpeg(createBitmapSafely, str);

                // The composite is recycled once it has been written, so only the path leaves this
                // method.
                BitmapUtils.recycleBitmap(createBitmapSafely);
            }

            return str;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            System.gc();
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 以WEBP格式逐步降低质量（最低20）压缩位图，直到不超过maxSizeInBytes，再写入filePath。
     *
     * @param maxSizeInBytes 压缩的目标大小（单位：字节）
     * @param bitmap         要保存的位图
     * @param filePath       文件输出路径
     * @return 写入成功返回true
     */
    public static boolean compressToFile(int maxSizeInBytes, Bitmap bitmap, String filePath) {
        if (bitmap == null || !isBitmapUsable(bitmap)) {
            Log.e("ImageUtils", "compressBitmap, srcBitmap not valid");
            return false;
        }

        // The buffer holds only the latest encoding; it is reset before each new attempt so that
        // its length is the size at the current quality.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.WEBP;
        int quality = 100;
        bitmap.compress(compressFormat, quality, byteArrayOutputStream);
        int size = byteArrayOutputStream.toByteArray().length;

        // Quality drops by 10 on each pass: 100, 90, 80 and so on down to 20, which is at most
        // nine encodes in total. Once quality reaches 20, the result is kept even if it is still
        // larger than maxSizeInBytes.
        while (size > maxSizeInBytes) {
            byteArrayOutputStream.reset();
            if (20 >= (quality = quality - 10)) {
                quality = 20;
            }
            // The bitmap is checked again before each re-encode, so a bitmap recycled between
            // passes makes the call return false rather than fail inside compress.
            if (!isBitmapUsable(bitmap)) {
                Log.e("ImageUtils", "compressBitmap, srcBitmap not valid 111");
                return false;
            }
            bitmap.compress(Bitmap.CompressFormat.WEBP, quality, byteArrayOutputStream);
            size = byteArrayOutputStream.toByteArray().length;
            if (quality == 20) {
                break;
            }
        }

        File file = new File(filePath);
        // Deleting any existing file first and creating missing parent directories lets
        // FileOutputStream open a path whose folders don't exist yet.
        if (file.exists()) {
            file.delete();
        }

        File parentFile = file.getParentFile();
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs();
        }

        FileOutputStream fileOutputStream = null;
        try {
            try {
                fileOutputStream = new FileOutputStream(filePath);
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                // Only the final buffer is written, so the file holds the last and lowest-quality
                // encoding that the loop tried.
                bufferedOutputStream.write(byteArrayOutputStream.toByteArray());
                bufferedOutputStream.flush();
                return true;
            } catch (IOException unused) {
                // On a write failure the partly written file is removed, so a false result leaves
                // no truncated image at filePath.
                FileUtils.deleteFile(filePath);
                Log.e("ImageUtils", "compressBitmap IOException");
                return false;
            }

        } finally {
            try {
                byteArrayOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }

        }
    }

    /**
     * 先缩放再压缩到目标文件
     *
     * @param srcBitmap
     *            原图Bitmap
     * @param compressSize
     *            压缩目标大小 单位：字节
     * @param scaleSize
     *            宽高允许的最大像素值
     * @param filePath
     *            文件输出路径
     * @return 若是压缩到目的文件夹成功，返回true，否则返回false
     */
    public static boolean scaleAndCompressToFile(Bitmap srcBitmap, int compressSize, int scaleSize,
                                                 String filePath) {
        // Scales srcBitmap so that its longer side is at most scaleSize, keeping its aspect ratio,
        // then hands the result to compressToFile. srcBitmap is not recycled.
        if (!isBitmapUsable(srcBitmap)) {
            return false;
        }
        int width = srcBitmap.getWidth();
        int height = srcBitmap.getHeight();

        Bitmap scaledBitmap = null;
        // The smaller of the two ratios bounds both sides. For example, 4000 by 3000 with a
        // scaleSize of 1000 gives 0.25 and 0.333; 0.25 is used, giving 1000 by 750.
        if (width > scaleSize || height > scaleSize) {
            float scaleWidth = (float) scaleSize / width;
            float scaleHeight = (float) scaleSize / height;
            if (scaleWidth > scaleHeight) {
                scaleWidth = scaleHeight;
            }

            // false - srcBitmap 不回收
            scaledBitmap = scaleBitmap(srcBitmap, scaleWidth, scaleWidth, false);
        }

        // scaledBitmap is null when no scaling was needed or when the scaled allocation failed; in
        // both cases the original bitmap is compressed at full size.
        if (!isBitmapUsable(scaledBitmap)) {
            return compressToFile(compressSize, srcBitmap, filePath);
        }
        return compressToFile(compressSize, scaledBitmap, filePath);

    }

    /**
     * 复制位图（避免改变原位图），type 未被使用
     */
    public static final Bitmap copyBitmap(Bitmap src, int type) {
        // Draws src onto a new ARGB_8888 bitmap of the same size, so later edits don't touch src.
        // It returns null for a null or unusable source, or when allocation throws
        // OutOfMemoryError.
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        if (src != null && isBitmapUsable(src)) {
            try {
                Bitmap bitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(), config);
                Bitmap skiaBitmap = bitmap;
                if (isBitmapUsable(skiaBitmap)) {
                    new Canvas(skiaBitmap).drawBitmap(src, 0.0F, 0.0F, new Paint(Paint.ANTI_ALIAS_FLAG));
                }

                return skiaBitmap;
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * 创建bitmap保护操作， 若是out of memory则尝试GC再重新创建
     */
    public static final Bitmap createBitmapSafely(int width, int height, Bitmap.Config conf) {
        Bitmap newBitmap;
        boolean hasOOM = false;

        // Up to three allocation attempts are made, with two System.gc calls before each retry;
        // null comes back only if all three throw. Because Throwable is caught, a width or height
        // of zero or less, which Bitmap.createBitmap rejects, also ends in null instead of an
        // exception.
        try {
            newBitmap = Bitmap.createBitmap(width, height, conf);
        } catch (Throwable t) {
            t.printStackTrace();
            newBitmap = null;
            hasOOM = true;
        }

        if (newBitmap == null || hasOOM) {
            System.gc();
            System.gc();
            try {
                newBitmap = Bitmap.createBitmap(width, height, conf);
                // hasOOM is cleared only when the second attempt succeeds, so the third block runs
                // only after two failures.
                hasOOM = false;
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        if (newBitmap == null || hasOOM) {
            System.gc();
            System.gc();
            try {
                newBitmap = Bitmap.createBitmap(width, height, conf);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        return newBitmap;
    }

    /**
     * 图像旋转90,180,270较为常用,都是倍数关系，直接设置
     *
     * @param degree 旋转的角度
     */
    public static final Bitmap rotateBitmap(Bitmap source, int degree) {
        Bitmap rotatedBitmap;
        // Returns null for any angle that isn't a multiple of 90. Otherwise the bitmap comes from
        // transformBitmap, which recycles source when it produces a new bitmap. If an exception is
        // thrown, source is returned unchanged.
        if (degree % 90 != 0) {
            return null;
        } else {
            float centerX;
            float centerY;
            float scaleX;
            float scaleY;
            // centerX and centerY hold the output width and height; for an odd multiple of 90 the
            // sides swap, so 400 by 300 becomes 300 by 400.
            if (degree % 180 != 0) {
                centerX = source.getHeight();
                centerY = source.getWidth();
            } else {
                centerX = source.getWidth();
                centerY = source.getHeight();
            }

            Pair<Float, Float> scale;
            // -90 and -270, which readRotationDegrees returns for orientation tags 5 and 7, add a
            // vertical flip before the rotation; every other angle only rotates.
            if (degree != -270) {
                if (degree != -90) {
                    scale = new Pair<>(1.0F, 1.0F);
                } else {
                    scale = new Pair<>(1.0F, -1.0F);
                }
            } else {
                scale = new Pair<>(1.0F, -1.0F);
            }

            scaleX = scale.getFirst();
            scaleY = scale.getSecond();
            // The matrix moves the image centre to the origin, optionally flips it, rotates it by
            // the absolute angle, and then moves it to the centre of the output. For 400 by 300 at
            // 90 degrees this is a translate of (-200, -150), a rotation of 90 and a translate of
            // (150, 200).
            Matrix m = new Matrix();
            m.postTranslate(-source.getWidth() / 2.0F, -source.getHeight() / 2.0F);
            m.postScale(scaleX, scaleY);
            m.postRotate(Math.abs((float) degree));
            m.postTranslate(centerX / 2.0F, centerY / 2.0F);

            try {
                rotatedBitmap = transformBitmap(source, m);
            } catch (Exception e) {
                Log.e("ImageUtils", "createBitmap with dress error : " + e);
                e.printStackTrace();
                rotatedBitmap = source;
            }

        }

        return rotatedBitmap;
    }

    public static final Bitmap transformBitmap(Bitmap source, Matrix m) {
        // Draws source through m into a new bitmap sized to the transformed bounds. When it
        // succeeds, source is recycled and the new bitmap is returned; when every allocation
        // fails, source is returned untouched.
        Bitmap targetBitmap = null;

        int width = source.getWidth();
        int height = source.getHeight();
        Rect srcRect = new Rect(0, 0, width, height);

        RectF dstRect = new RectF(0.0F, 0.0F, (float) width, (float) height);
        Bitmap.Config bitmapConfig = source.getConfig();
        // getConfig can return null, so ARGB_8888 is used for the new bitmap in that case.
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }

        // An identity matrix just copies the bitmap; if the source config can't be allocated it
        // tries ARGB_4444, and if that also fails it returns source.
        if (m.isIdentity()) {
            targetBitmap = createBitmapSafely(width, height, bitmapConfig);
            if (targetBitmap == null) {
                targetBitmap = createBitmapSafely(width, height, Bitmap.Config.ARGB_4444);
            }

            if (targetBitmap == null) {
                return source;
            }

            Canvas canvas = new Canvas(targetBitmap);
            canvas.drawBitmap(source, srcRect, dstRect, null);
        } else {
            RectF deviceRect = new RectF();

            // 创建失败时缩小一半再试，最多3次
            for (int i = 0; i < 3; ++i) {
                // mapRect gives the bounding box of the transformed image, and that box sets the
                // size of the new bitmap. It is recomputed on each pass because m may have been
                // scaled down.
                m.mapRect(deviceRect, dstRect);
                targetBitmap = createBitmapSafely(MathUtils.roundToInt(deviceRect.width()),
                        MathUtils.roundToInt(deviceRect.height()), bitmapConfig);
                if (targetBitmap != null) {
                    Canvas canvas = new Canvas(targetBitmap);
                    // Translating by the negative top-left corner moves the transformed image,
                    // whose bounds may start at negative coordinates, so that it lands at the
                    // canvas origin.
                    canvas.translate(-deviceRect.left, -deviceRect.top);
                    canvas.concat(m);
                    canvas.drawBitmap(source, srcRect, dstRect, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                    break;
                }

                // Each failed allocation halves the matrix scale, which shrinks the output to a
                // quarter of its area, for at most three tries. The caller's Matrix is changed in
                // place.
                m.postScale(0.5F, 0.5F);
            }
        }

        // Recycling source here is what makes the result the caller's only live bitmap; the equals
        // check keeps source from being recycled when it is the one returned.
        if (targetBitmap != null && !targetBitmap.equals(source)) {
            BitmapUtils.recycleBitmap(source);
            return targetBitmap;
        } else {
            return source;
        }
    }

    /**
     * 图像缩放
     *
     * @param scaleFactorX 图像宽度缩放比
     * @param scaleFactorY 图像高度缩放比
     */
    public static final Bitmap scaleAndRecycle(Bitmap source, float scaleFactorX, float scaleFactorY) {
        Bitmap dstBitmap;
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // The output size is truncated toward zero: 1000 by 0.333 gives 333. A factor that makes
        // either side zero fails allocation, and null is returned.
        int width = (int) ((float) source.getWidth() * scaleFactorX);
        int height = (int) ((float) source.getHeight() * scaleFactorY);
        dstBitmap = createBitmapSafely(width, height, config);
        if (dstBitmap == null) {
            return null;
        } else {
            Canvas can = new Canvas(dstBitmap);
            Matrix matrix = new Matrix();
            matrix.postScale(scaleFactorX, scaleFactorY);
            PaintFlagsDrawFilter setfil = new PaintFlagsDrawFilter(
                    0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            can.setDrawFilter(setfil);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            can.drawBitmap(source, matrix, paint);
            // source is recycled only after a successful draw; when allocation fails, null is
            // returned and source is left alive.
            source.recycle();
            return dstBitmap;
        }
    }

    /**
     * Works like scaleAndRecycle, except that the caller chooses whether baseBitmap is recycled.
     * It returns null, without recycling, when the target can't be allocated.
     */
    public static Bitmap scaleBitmap(Bitmap baseBitmap, float scaleFactorX, float scaleFactorY, boolean recycleBaseBitmap) {
        Bitmap targetBitmap;
        Bitmap.Config format = Bitmap.Config.ARGB_8888;
        int width = (int) (scaleFactorX * (float)baseBitmap.getWidth());
        int height = (int) (scaleFactorY * (float)baseBitmap.getHeight());
        targetBitmap = createBitmapSafely(width, height, format);
        if (targetBitmap == null) {
            return null;
        }

        Canvas canvas = new Canvas(targetBitmap);
        Matrix matrix = new Matrix();
        matrix.postScale(scaleFactorX, scaleFactorY);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        canvas.drawBitmap(baseBitmap, matrix, paint);
        if (recycleBaseBitmap) {
            baseBitmap.recycle();
        }

        return targetBitmap;
    }

    /**
     * Crop to aspect ratio bitmap.
     *
     * @param source    the bitmap
     * @param cropRatio the crop ratio, -1 keeps the source
     * @return the bitmap
     */
    public static final Bitmap cropToAspectRatio(Bitmap source, int cropRatio) {
        // Center-crops source to the ratio that AspectRatios.getCropRatio gives for cropRatio; -1
        // returns source itself.
        if (cropRatio == -1) {
            return source;
        }

        CropRatio aspectRatio = AspectRatios.getCropRatio(cropRatio);
        float targetRatio = aspectRatio.widthRatio / aspectRatio.heightRatio;
        int width = source.getWidth();
        int height = source.getHeight();
        float currentRatio = (float)width / (float)height;

        int xOffset;
        int yOffset;
        int targetWidth;
        int targetHeight;

        // A source wider than the target keeps its full height. For example, 4000 by 3000 (ratio
        // 1.333) cropped to ratio 1.0 gives 3000 by 3000 at xOffset (4000 - 3000) / 2 = 500.
        if (currentRatio > targetRatio) {
            // 原图太宽，按高度裁剪
            targetHeight = height;
            targetWidth = (int)(targetHeight * targetRatio);
            xOffset = (width - targetWidth) / 2;
            yOffset = 0;
        } else {
            // 原图太高，按宽度裁剪
            targetWidth = width;
            targetHeight = (int)(targetWidth / targetRatio);
            xOffset = 0;
            yOffset = (height - targetHeight ) / 2;
        }

        // The cropped bitmap comes from Bitmap.createBitmap with the computed rectangle; source is
        // not recycled here.
        Bitmap cropped = Bitmap.createBitmap(source, xOffset, yOffset, targetWidth, targetHeight);
        return cropped;
    }

    /**
     * 从资源中获得一个位图Bitmap
     */
    public static final Bitmap drawableToBitmap(Context context, int drawableId) {
        // The bitmap is made at the drawable's intrinsic size, so the drawable must report a
        // positive width and height; Bitmap.createBitmap rejects sizes of zero or less.
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);

        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width,
                height, Bitmap.Config.ARGB_8888);
        Bitmap mBitmap = bitmap;
        Canvas canvas = new Canvas(mBitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return mBitmap;
    }

    /**
     * 获取旋转角度
     */
    public static final int readExifOrientation(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            String uriString = uri.toString();
            if (StringsKt.startsWith(uriString, "file:///", false)) {
                return readRotationDegrees(Uri.decode(uri.getEncodedPath()));
            } else {
                cursor = context.getContentResolver().query(uri, new String[]{
                    "orientation"
                }, null, null, null);
                if (cursor != null && cursor.getCount() == 1) {
                    cursor.moveToFirst();
                    return cursor.getInt(0);
                } else {
                    return 0;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return 0;
        } finally {
            // The cursor is closed in finally, so it is also released on the early returns inside
            // the try.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static final int readRotationDegrees(String path) {
        // Maps the EXIF Orientation tag to the angle that rotateBitmap takes; a null or empty
        // path, an unreadable file or any Throwable gives 0.
        if (path != null && path.length() != 0) {
            try {
                int orientation = (new ExifInterface(path))
                      .getAttributeInt("Orientation", 1);
               int degree;
               // Tag values 3, 6 and 8 map to 180, 90 and 270. Values 5 and 7 map to -90 and -270,
               // which rotateBitmap turns into a vertical flip plus a rotation. Any other value
               // gives 0.
               if (orientation != 3) {
                   if (orientation != 5) {
                      if (orientation != 6) {
                         if (orientation != 7) {
                            if (orientation != 8) {
                               degree = 0;
                            } else {
                               degree = 270;
                            }
                         } else {
                            degree = -270;
                         }
                      } else {
                         degree = 90;
                      }
                   } else {
                      degree = -90;
                   }
                } else {
                   degree = 180;
                }
              return degree;
            } catch (Throwable t) {
                t.printStackTrace();
                Log.e("ImageUtils", "get image exit degree occur exception", t);
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * 得到图像尺寸
     */
    public static final Size2 getImageSize(String filePath) {
        // Returns the upright size of an image file without decoding its pixels, or Size2(0, 0)
        // when the file is missing or its header can't be decoded.
        boolean isarray = FileUtils.fileExists(filePath);
        if (!isarray) {
            return new Size2(0, 0);
        } else {
            int degree = readRotationDegrees(filePath);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inJustDecodeBounds makes decodeFile fill only outWidth, outHeight and outMimeType,
            // without allocating pixel memory.
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeFile(filePath, options);
            int height = options.outHeight;
            int width = options.outWidth;
            // The decoder reports -1 sizes and a null MIME type when it can't read the file.
            if (height == -1 || width == -1 || options.outMimeType == null) {
                return new Size2(0, 0);
            } else {
                // The exchange puts the upright width first. For a 4000 by 3000 file, degree 0
                // gives Size2(4000, 3000) and degree 90 gives Size2(3000, 4000).
                boolean isarray2 = degree % 180 == 0;
                if (isarray2) {
                    int temp = height;
                    height = width;
                    width = temp;
                }
                return new Size2(height, width);
            }

        }
    }

    /**
     * 创建原图“反遮罩”图
     *
     * @param original 位图
     */
    public static final Bitmap createInverseMask(Bitmap original) {
        // Builds an ALPHA_8 mask that is opaque where original is transparent and clear where
        // original is opaque. It returns null on OutOfMemoryError.
        if (original != null && isBitmapUsable(original)) {

            try {
                Bitmap bitmap = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ALPHA_8);

                Bitmap mask = bitmap;
                // eraseColor(-1) sets every pixel fully opaque before anything is drawn.
                mask.eraseColor(-1);
                Canvas canvas = new Canvas(mask);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // DST_OUT removes destination alpha in proportion to the source's alpha, which
                // leaves the inverse of the original's coverage.
                PorterDuffXfermode mode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
                paint.setXfermode(mode);
                canvas.drawBitmap(original, 0.0F, 0.0F, paint);
                return mask;
            } catch (OutOfMemoryError e) {
                return null;
            }

        }


        // Reached only when original is null or unusable, so that input is returned as it is.
        return original;
    }

    /**
     * 位图是否是可用的：是否已被回收 或者 宽高为0
     */
    /** As isBitmapUsable. */
    public static boolean isValid(Bitmap bitmap) {
        return isBitmapUsable(bitmap);
    }

    /** As scaleAndCompressToFile: the bitmap scaled to at most scaleSize and written under compressSize bytes. */
    public static boolean saveToFile(Bitmap bitmap, int compressSize, int scaleSize, String filePath) {
        return scaleAndCompressToFile(bitmap, compressSize, scaleSize, filePath);
    }

    /**
     * Null-safe: a bitmap is usable only when it exists, has not been recycled, and has a positive
     * width and height.
     */
    public static final boolean isBitmapUsable(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 &&
                bitmap.getHeight() > 0;
    }

    /**
     * 功能:根据Uri去解码bitmap
     *
     * @return Bitmap
     */
    public static final Bitmap decodeUri(Context context, Uri uri, BitmapFactory.Options opts) {

        Object obj;
        // Opens the URI through the ContentResolver and decodes it with opts. Checked exceptions
        // give null, but OutOfMemoryError is not caught, so it reaches callers such as
        // decodeUriWithRetry, which rely on it to retry.
        if (uri != null) {
            InputStream inputStream = null;
            try {
                inputStream = context.getContentResolver().openInputStream(uri);
                // With inJustDecodeBounds set, this returns null but still fills opts.outWidth and
                // opts.outHeight; decodeScaledUri depends on that for its first pass.
                obj = BitmapFactory.decodeStream(inputStream, null, opts);
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (FileNotFoundException extraObj) {
                extraObj.printStackTrace();
                obj = null;
            } catch (Exception extraObj) {
                extraObj.printStackTrace();
                obj = null;
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception extraObj) {
                        extraObj.printStackTrace();
                    }
                }
            }
            return (Bitmap) obj;
        }
        return null;

    }

    /**
     * 功能:生成bitmap，内存不足时加大采样率重试
     *
     * @return Bitmap
     */
    public static final Bitmap decodeUriWithRetry(Context context, Uri uri, BitmapFactory.Options opts) {

        // Each OutOfMemoryError doubles opts.inSampleSize and uses up one retry, so there are at
        // most three decodes. For example, a sample size of 2 becomes 4 and then 8. A null decode
        // or any other exception returns null at once.
        int retry = 2;
        Bitmap bitmap = null;
        do {
            try {
                bitmap = decodeUri(context, uri, opts);
                if (bitmap == null) {
                    return null;
                }
            } catch (OutOfMemoryError oom) {
                System.gc();
                oom.printStackTrace();
                // opts is the caller's object, so the doubled sample size stays on it after the
                // call.
                opts.inSampleSize <<= 1;
                retry -= 1;
            } catch (NullPointerException e) {
                e.printStackTrace();
                return null;
            } catch (SecurityException e) {
                e.printStackTrace();
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

        } while (bitmap == null && retry >= 0);

        return bitmap;
    }

    /**
     * 加载Bitmap,不抛出异常
     * @param context
     * @param reqWidth 目标宽度
     * @param reqHeight 目标高度
     * @param uri  图片Uri
     *
     * @return Bitmap
     */
    /** As decodeScaledUri and decodeScaledPath: the photo decoded to at most reqWidth by reqHeight. */
    public static Bitmap decodeBitmapFromUri(Context context, int reqWidth, int reqHeight, Uri uri) {
        return decodeScaledUri(context, reqWidth, reqHeight, uri);
    }

    /**
     * Path counterpart of decodeBitmapFromUri; it delegates to decodeScaledPath, which does not
     * apply an EXIF rotation.
     */
    public static Bitmap decodeBitmapFromPath(Context context, int reqWidth, int reqHeight, String path) {
        return decodeScaledPath(context, reqWidth, reqHeight, path);
    }

    public static Bitmap decodeScaledUri(Context context, int reqWidth, int reqHeight, Uri uri) {

        Bitmap bitmap;
        try {
            // The first pass reads only the bounds; the second decodes pixels using the sample
            // size worked out from them.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            decodeUri(context, uri, options);
            int height = options.outHeight;
            int width = options.outWidth;
            // A failed bounds pass leaves the sizes at -1, so the method returns null before any
            // pixel decode.
            if (width < 0 || height < 0) {
                return null;
            } else {
                // The larger requested side is used for both limits, so the image must fit a
                // square box. A request of 1080 by 1920 on a 4000 by 3000 image gives a sample
                // size of 2 and a 2000 by 1500 decode.
                options.inSampleSize = calculateInSampleSize(MathUtils.roundToInt(Math.max(reqWidth, reqHeight)),
                       MathUtils.roundToInt(Math.max(reqWidth, reqHeight)), width, height);
                options.inJustDecodeBounds = false;
                Object obj = decodeUriWithRetry(context, uri, options);
                if (obj != null) {
                    String tag = AppUtils2.TAG;
                    // The rotation is read from the file path that AppUtils2.getFilePathFromUri
                    // returns for uri; when no rotation can be read, degree is 0 and the decoded
                    // bitmap is returned as it is.
                    int degree = readRotationDegrees(AppUtils2.getFilePathFromUri(context, uri));

                    if(degree != 0) {
                        Bitmap rotateBitmap = rotateBitmap((Bitmap) obj, degree);
                        // The decoded bitmap is replaced only when rotation produced a different,
                        // non-null bitmap; otherwise the unrotated decode is returned.
                        if(null !=  rotateBitmap && rotateBitmap != obj) {
                            ((Bitmap) obj).recycle();
                            obj = rotateBitmap;
                        }
                    }
                }

                bitmap = (Bitmap) obj;
            }

            return bitmap;
        } catch (OutOfMemoryError oom) {
            oom.printStackTrace();
        }

        return null;

    }


    public static Bitmap decodeScaledPath(Context context, int reqWidth, int reqHeight, String path) {
        Bitmap bitmap = null;

        try {
            // Decodes a file path scaled to fit a square of the larger requested side, retrying on
            // OutOfMemoryError like decodeUriWithRetry, but without any EXIF rotation.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int height = options.outHeight;
            int width = options.outWidth;
            if (width < 0 || height < 0) {
                return null;
            }

            // calculateInSampleSize returns at least 1, so doubling on OutOfMemoryError always
            // increases the sample size here.
            options.inSampleSize = calculateInSampleSize(MathUtils.roundToInt(Math.max(reqWidth, reqHeight)),
                    MathUtils.roundToInt(Math.max(reqWidth, reqHeight)), width, height);
            options.inJustDecodeBounds = false;
            Bitmap obj = null;
            int retry = 2;

            // Up to three decodes are attempted through a file Uri; each OutOfMemoryError doubles
            // inSampleSize, and a null decode returns null at once.
            do {
                try {
                    obj = decodeUri(context, Uri.fromFile(new File(path)), options);
                    if (obj == null) {
                        return null;
                    }
                } catch (OutOfMemoryError oom) {
                    System.gc();
                    oom.printStackTrace();
                    options.inSampleSize <<= 1;
                    retry -= 1;
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    return null;
                } catch (SecurityException e) {
                    e.printStackTrace();
                    return null;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }

            } while (obj == null && retry >= 0);

            // A null bitmap after the loop means all retries ran out of memory; the thrown error
            // is caught just below, and the method returns null.
            if (obj == null) {
                throw new OutOfMemoryError();
            } else {
                return (Bitmap)obj;
            }
        } catch (OutOfMemoryError oom) {

            oom.printStackTrace();
        }

        return bitmap;
    }
    /**
     * 保存图片为Jpeg格式
     *
     * @param bitmap 要保存的位图
     * @param path   文件输出路径
     */
    /** Decodes a drawable resource (a PNG) into a bitmap; null when it can't be decoded. */
    public static Bitmap decodeBitmap(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /**
     * Writes bitmap as a JPEG at quality 100, replacing any existing file. It returns true only
     * when compress reports success. A null argument, a missing parent directory (which makes
     * FileOutputStream fail) or an IOException gives false.
     */
    public static final boolean saveJpeg(Bitmap bitmap, String path) {
        boolean compressFormat = false;

        if(path != null && bitmap != null) {
            File file = new File(path);
            boolean isSuccess = false;
            if (file.exists()) {
                file.delete();
            }

            try {
                FileOutputStream out = new FileOutputStream(file);
                Bitmap.CompressFormat compressFormat1 = Bitmap.CompressFormat.JPEG;
                // compress writes straight to the file stream; the stream is closed before the
                // result is checked.
                isSuccess = bitmap.compress(compressFormat1, 100, out);
                out.close();
                if (isSuccess) {
                    compressFormat = true;
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return compressFormat;
    }

    /**
     * Saves bitmap as a JPEG under a time-and-random name in the app files directory and returns
     * the path. It returns an empty string if an exception or OutOfMemoryError occurs before the
     * path is set. Images whose shorter side is under 300 pixels are enlarged first, and upscaled
     * records that this happened.
     */
    public static String saveForUpload(Bitmap bitmap ) {
        String filePath = "";
        upscaled = false;

        try {
            Bitmap bmp = bitmap;
            int minSize = Math.min(bitmap.getWidth(), bitmap.getHeight());
            // The factor scales the shorter side to 310: a 200 by 400 image gives a factor of 1.55
            // and becomes 310 by 620.
            if (minSize < 300) {
                upscaled = true;
                float factor = 310.0F / minSize;
                Bitmap bmpNew = Bitmap.createScaledBitmap(bitmap, (int)(bitmap.getWidth() * factor),
                       (int)(bitmap.getHeight() * factor), true);
                bmp = bmpNew;
            }

            String filename =   System.currentTimeMillis() + "_"
                    + RandomKt.nextInt(Random.Default, new IntRange(1, Integer.MAX_VALUE)) + ".jpg";
            filePath = AppFilesDir.getDirPath() + File.separator + filename;
            Bitmap.CompressFormat output = Bitmap.CompressFormat.JPEG;
            saveJpeg(bmp, filePath);
            // Only a scaled copy made here is recycled; the caller's bitmap stays alive.
            if(!bmp.equals(bitmap)) {
                bmp.recycle();
            }
            return filePath;

        } catch (Exception e) {
          e.printStackTrace();
        } catch (OutOfMemoryError e) {
            System.gc();
            e.printStackTrace();
        }

        return filePath;
    }



}
