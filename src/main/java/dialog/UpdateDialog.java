/*
 * Records the announced version in the app's preferences, then shows a two-button alert. The
 * positive button opens the market link, and the negative one bumps a put-off counter in the same
 * preferences.
 */
package dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import config.ConfigUtils;

/** The prompt announcing a new version: update now (opens the store page) or later. */
public final class UpdateDialog {
    private UpdateDialog() {
    }

    /**
     * Shows the announcement. "Later" counts one put-off (update_later_count), so the splash screen asks
     * again only after some launches; "Update" opens the market URL. Either way this version's
     * announcement (update_version) has been seen.
     */
    public static void show(Activity activity, String marketUrl, String title, String info, int updateVersion) {
        // A finishing activity cannot host a dialog, so nothing is shown or recorded.
        if (activity.isFinishing()) {
            return;
        }
        // Saved before the dialog appears, so the version counts as seen even when the user leaves
        // without tapping either button.
        ConfigUtils.getPreferences(activity).edit().putInt("update_version", updateVersion).apply();
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(info)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)));
                    } catch (ActivityNotFoundException e) {
                        // When no app can open the link, the error is printed and the dialog just
                        // closes.
                        e.printStackTrace();
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    // Reads the count and writes back one more, e.g. 2 becomes 3; a count never
                    // stored starts at 0.
                    int later = ConfigUtils.getPreferences(activity).getInt("update_later_count", 0);
                    ConfigUtils.getPreferences(activity).edit().putInt("update_later_count", later + 1).apply();
                })
                .show();
    }
}
