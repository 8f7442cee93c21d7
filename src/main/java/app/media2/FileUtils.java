/*
 * Static helpers that copy, delete and test files named by plain paths or by content, file and
 * android.resource URI strings. Both copy methods stream bytes through a 1 KB buffer and report
 * success as a boolean instead of throwing. exists and isNonEmptyFile resolve a string in the same
 * order: content URIs go through GestureListener with the context held by AppGlobals,
 * android.resource strings count as present, file URIs become paths, and anything else is used as
 * a path. The last three methods forward to others under other names.
 */
package app.media2;

import app.aitask.PathUtils;

import core.AppGlobals;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class FileUtils {
   /**
    * Copies by reading until read returns 0 or -1, then closes both streams and returns true. Any
    * exception, such as a missing source or an unwritable destination, yields false. The
    * destination's parent directory must already exist, because none is created here.
    */
   public static boolean copyFile(String srcPath, String destPath) {
      boolean result;
      try {
         InputStream input = new FileInputStream(srcPath);
         OutputStream output = new FileOutputStream(destPath);
         byte[] buffer = new byte[1024];

         while(true) {
            int read = input.read(buffer);
            if (read <= 0) {
               input.close();
               output.close();
               return true;
            }

            output.write(buffer, 0, read);
         }
      } catch (Exception e) {
         result = false;
      }

      return result;
   }

   /**
    * Does the same copy as copyFile but prepares the destination first. Identical source and
    * destination strings return true without touching the file, an existing destination is
    * deleted, and missing parent directories are created. Failures are logged under the FileUtils
    * tag and return false.
    */
   public static boolean copyFileToDirFile(String srcPath, String destPath) {
      if (TextUtils.equals(srcPath, destPath)) {
         return true;
      } else {
         File destFile = new File(destPath);
         if (destFile.exists()) {
            destFile.delete();
         }

         if (destFile.getParentFile() != null && !destFile.getParentFile().exists()) {
            destFile.getParentFile().mkdirs();
         }

         try {
            InputStream input = new FileInputStream(srcPath);
            OutputStream output = new FileOutputStream(destPath);
            byte[] buffer = new byte[1024];

            while(true) {
               int read = input.read(buffer);
               if (read <= 0) {
                  input.close();
                  output.close();
                  return true;
               }

               output.write(buffer, 0, read);
            }
         } catch (Exception e) {
            Logger.error("FileUtils", "copyFileToDirFile error:" + e.getMessage());
            return false;
         }
      }
   }

   @SuppressLint({"SimpleDateFormat"})
   public static String createTimestampedName(String prefix, String suffix) {
      // The middle part is an 8-digit date, an underscore and 9 digits of hours, minutes, seconds
      // and milliseconds in the default time zone. Two calls within the same millisecond produce
      // the same name.
      return PathUtils.concat(prefix, (new SimpleDateFormat("yyyyMMdd_HHmmssSSS")).format(new Date()), suffix);
   }

   public static boolean delete(String path) {
      if (TextUtils.isEmpty(path)) {
         return false;
      } else {
         try {
            File file = new File(path);
            // A path that does not exist counts as deleted, so deleting twice returns true both
            // times. False comes from an empty path, a failed delete or an exception.
            return !file.exists() || file.delete();
         } catch (Exception e) {
            e.printStackTrace();
            return false;
         }
      }
   }

   public static boolean exists(String path) {
      boolean empty = TextUtils.isEmpty(path);
      boolean result = false;
      if (!empty) {
         if (GestureListener.isContentUri(path)) {
            // Creates AppGlobals.instance if it is still null, since its context field is read two
            // lines below.
            if (AppGlobals.instance == null) {
               AppGlobals.instance = new AppGlobals(0);
            }

            AppGlobals globals = AppGlobals.instance;
            path = GestureListener.getPathFromUri((Context) globals.context, Uri.parse(path));
            return path != null ? (new File(path)).exists() : false;
         }

         // Resource URIs are reported as existing without any lookup.
         if (path.startsWith("android.resource")) {
            return true;
         }

         String filePath;
         if (GestureListener.isFileUri(path)) {
            if (TextUtils.isEmpty(path)) {
               filePath = "";
            } else {
               filePath = GestureListener.getFilePath(Uri.parse(path));
            }
         } else {
            filePath = path;
         }

         return (new File(filePath)).exists();
      }

      return result;
   }

   public static boolean isNonEmptyFile(String path) {
      boolean empty = TextUtils.isEmpty(path);
      if (!empty) {
         if (GestureListener.isContentUri(path)) {
            if (AppGlobals.instance == null) {
               AppGlobals.instance = new AppGlobals(0);
            }

            AppGlobals globals = AppGlobals.instance;
            String resolvedPath = GestureListener.getPathFromUri((Context) globals.context, Uri.parse(path));
            if (resolvedPath == null) {
               return false;
            } else {
               File file = new File(resolvedPath);
               // A content URI that cannot be resolved to a path, a missing file and a zero-length
               // file all give false.
               return file.exists() && file.length() > 0L;
            }
         }

         // As in exists, resource URIs pass without their size being checked.
         if (path.startsWith("android.resource")) {
            return true;
         }

         String filePath;
         if (GestureListener.isFileUri(path)) {
            if (TextUtils.isEmpty(path)) {
               filePath = "";
            } else {
               filePath = GestureListener.getFilePath(Uri.parse(path));
            }
         } else {
            filePath = path;
         }

         File file = new File(filePath);
         return file.exists() && file.length() > 0L;
      }

      return false;
   }

   /** delete under the name the image and history code use. */
   public static boolean deleteFile(String path) {
      return delete(path);
   }

   /** exists under the name the image and save code use. */
   public static boolean fileExists(String path) {
      return exists(path);
   }

   /** createTimestampedName under the name the video export uses. */
   public static String createFileName(String prefix, String suffix) {
      return createTimestampedName(prefix, suffix);
   }
}
