/*
 * Makes an activity's status bar translucent; a null activity is simply ignored.
 */
package app.decor;

import android.app.Activity;

import statusbar.StatusBarUtils;

/** The window decor of a full-screen page: a transparent status bar the content draws under. */
public final class DecorHelper {
    /**
     * Never instantiated; apply is only called statically.
     */
    private DecorHelper() {
    }

    public static void apply(Activity activity) {
        if (activity != null) {
            StatusBarUtils.setTranslucent(activity);
        }
    }
}
