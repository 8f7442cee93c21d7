/*
 * Answers the load-error dialog's positive button. It opens the store listing for packageName
 * through a market: link, then finishes the activity whether or not the link opened. One click
 * makes one attempt, and nothing is retried.
 */
package app.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/** "Get it from Google Play" on the load-error dialog: opens the app's store page, then closes the screen. */
public final class PositiveButtonListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final String packageName;

    public PositiveButtonListener(Activity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // A device with nothing to handle market: links throws here. The error is only
            // printed, so the screen still closes below.
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.packageName)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.activity.finish();
    }
}
