/*
 * A dialog button handler that opens the stored url in a view intent. The intent is pointed at the
 * Play Store app when that package can be looked up. The process then ends, whether or not
 * anything was opened.
 */
package app.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;

public final class PlayStoreLinkListener implements DialogInterface.OnClickListener {
   public final String url;
   public final Activity activity;

   public PlayStoreLinkListener(Activity activity, String url) {
      this.url = url;
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Activity activity = this.activity;
      String url = this.url;
      String storeUrl = url;
      Activity context = activity;
      // A null or empty url skips the intent entirely and goes straight to exit.
      if (!TextUtils.isEmpty(url)) {
         try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(storeUrl));
            intent.setFlags(268435456);

            PackageInfo packageInfo;
            try {
               // Any failure to look up the store package, such as it not being installed, leaves
               // packageInfo null, so the intent goes to whatever app handles the url.
               packageInfo = context.getPackageManager().getPackageInfo("com.android.vending", 8192);
            } catch (Exception e) {
               e.printStackTrace();
               packageInfo = null;
            }

            if (packageInfo != null) {
               intent.setPackage("com.android.vending");
            }

            context.startActivity(intent);
         } catch (ActivityNotFoundException e) {
            e.printStackTrace();
         }
      }

      // The app is closed after the button is pressed
      System.exit(0);
      throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
   }
}
