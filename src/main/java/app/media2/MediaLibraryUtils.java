package app.media2;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class MediaLibraryUtils {
   public static void scanMediaFile(final Context context, final String filePath) {
      try {
         if (TextUtils.isEmpty(filePath)) {
            FirebaseCrashlytics.getInstance().recordException(new IllegalArgumentException("mediaScannerScanFile:filePath=null"));
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString("Content", "mediaScannerScanFile:filePath=null");
            analytics.logEvent("Error", bundle);
         } else {
            MediaScannerConnection.scanFile(context, new String[]{filePath}, null, new MediaScannerConnection.OnScanCompletedListener() {
               public final void onScanCompleted(String path, Uri uri) {
                  // Runs when the asynchronous scan finishes; a null URI or an empty path means
                  // the scanner did not index the file.
                  if (uri == null || TextUtils.isEmpty(path)) {
                     MediaLibraryUtils.sendScanBroadcast(context, filePath);
                     Logger.error("MediaLibraryUtils", "scannerFile failed: use send broadcast scan file");
                  }

               }
            });
         }
      } catch (Exception e) {
         e.printStackTrace();
         Logger.error("MediaLibraryUtils", "scannerFile occur exception: use send broadcast scan file");
         sendScanBroadcast(context, filePath);
      }
   }

   public static void sendScanBroadcast(Context context, String filePath) {
      try {
         context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + filePath)));
      } catch (Exception e) {
         e.printStackTrace();
         return;
      }

   }
}
