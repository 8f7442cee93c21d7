/*
 * Turns off decor fitting so the layout extends under the system bars, and makes the status bar
 * see-through; no insets are applied here.
 */
package insets;

import android.app.Activity;
import android.graphics.Color;

import androidx.core.view.WindowCompat;

/** Draws the page behind a transparent status bar (the page keeps its own top space). */
public final class WindowInsetsHelper {
    private WindowInsetsHelper() {
    }

    public static void setup(Activity activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
