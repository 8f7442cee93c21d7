/*
 * One call turns on light status-bar mode through StatusBarUtils, giving dark icons over a light
 * page.
 */
package init;

import android.app.Activity;

import statusbar.StatusBarUtils;

/** Screens on a light background: the status bar icons are drawn dark. */
public final class ActivityInit {
    private ActivityInit() {
    }

    public static void apply(Activity activity) {
        StatusBarUtils.setLightMode(activity, true);
    }
}
