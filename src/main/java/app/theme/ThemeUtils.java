/*
 * Layers the theme that the application info declares over an activity's current theme.
 */
package app.theme;

import android.app.Activity;

/** Applies the app's theme (the one the manifest gives the application) to a screen. */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static void applyTheme(Activity activity) {
        int theme = activity.getApplicationInfo().theme;
        // A theme id of 0 means the application info names no theme, so nothing is applied; with
        // force set to true, the style's values replace attributes that are already set.
        if (theme != 0) {
            activity.getTheme().applyStyle(theme, true);
        }
    }
}
