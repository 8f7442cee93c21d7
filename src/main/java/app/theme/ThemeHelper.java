/*
 * Turns the status bar's light mode off for a screen through StatusBarUtils, and does nothing when
 * the activity is null.
 */
package app.theme;

import android.app.Activity;

import statusbar.StatusBarUtils;

/** The app's dark theme on the system bars: light status bar icons. */
public final class ThemeHelper {
    private ThemeHelper() {
    }

    public static void apply(Activity activity) {
        if (activity != null) {
            StatusBarUtils.setLightMode(activity, false);
        }
    }
}
