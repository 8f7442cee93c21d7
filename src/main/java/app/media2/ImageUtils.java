/*
 * Decodes Bitmaps from content-resolver URIs and frees them. decodeBitmap does a single decode
 * with the caller's options and turns failures into log entries. decodeBitmapSafely wraps it and,
 * when memory runs out, retries with a larger inSampleSize, changing the options object the caller
 * passed in.
 */
package app.media2;

import common.MathUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class ImageUtils {
   /**
    * Logs each caught exception with its stack trace. The named kinds return null at once, while
    * any other Exception falls through to return the bitmap variable as it stands.
    * OutOfMemoryError is an Error, not an Exception, so it is not caught here and reaches
    * decodeBitmapSafely.
    */
   public static Bitmap decodeBitmap(Context context, Uri uri, BitmapFactory.Options options) {
      InputStream stream = null;
      Bitmap bitmap = null;
      try {
         stream = context.getContentResolver().openInputStream(uri);
         bitmap = BitmapFactory.decodeStream(stream, null, options);
         stream.close();
      } catch (FileNotFoundException e) {
         Logger.error("ImageUtils", MathUtils.getStackTraceString(e));
         e.printStackTrace();
         return null;
      } catch (IOException e) {
         Logger.error("ImageUtils", MathUtils.getStackTraceString(e));
         e.printStackTrace();
         return null;
      } catch (NullPointerException e) {
         Logger.error("ImageUtils", MathUtils.getStackTraceString(e));
         e.printStackTrace();
         return null;
      } catch (SecurityException e) {
         Logger.error("ImageUtils", MathUtils.getStackTraceString(e));
         e.printStackTrace();
         return null;
      } catch (Exception e) {
         Logger.error("ImageUtils", MathUtils.getStackTraceString(e));
         e.printStackTrace();
      } finally {
         if (stream != null) {
            try {
               stream.close();
            } catch (Exception e) {
               Logger.error("ImageUtils", MathUtils.getStackTraceString(e));
               e.printStackTrace();
            }
         }
      }

      return bitmap;
   }

   public static Bitmap decodeBitmapSafely(Context context, Uri uri, BitmapFactory.Options options) {
      Bitmap bitmap = null;
      // Allows three decodes in all: retries goes 2, 1, 0 and then -1, which ends the loop.
      // Starting from inSampleSize 1, the attempts use 1, 2 and 4 and leave 8 in options after the
      // third failure, which then throws OutOfMemoryError.
      int retries = 2;

      // On OutOfMemoryError, retry with a doubled sample size
      do {
         try {
            bitmap = decodeBitmap(context, uri, options);
            // A null from decodeBitmap means a failure other than running out of memory, which is
            // not retried.
            if (bitmap == null) {
               return null;
            }
         } catch (OutOfMemoryError e) {
            System.gc();
            e.printStackTrace();
            options.inSampleSize *= 2;
            --retries;
            continue;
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

         return bitmap;
      } while(bitmap == null && retries >= 0);

      if (bitmap == null) {
         throw new OutOfMemoryError();
      } else {
         return bitmap;
      }
   }

   public static boolean recycle(Bitmap bitmap) {
      boolean recycled;
      // Returns true only when this call did the recycling; a null or already recycled bitmap
      // gives false.
      if (bitmap != null && !bitmap.isRecycled()) {
         bitmap.recycle();
         recycled = bitmap.isRecycled();
      } else {
         recycled = false;
      }

      return recycled;
   }
}
