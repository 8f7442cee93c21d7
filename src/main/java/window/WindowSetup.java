/*
 * Turns on light-status-bar mode through the AndroidX compat controller, which asks for dark
 * icons; the bar's colour is left as it is.
 */
package window;

import android.app.Activity;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Screens on a light background: the status bar shows dark icons over the content. */
public final class WindowSetup {
    private WindowSetup() {
    }

    public static void apply(Activity activity) {
        Window window = activity.getWindow();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(true);
    }
}
