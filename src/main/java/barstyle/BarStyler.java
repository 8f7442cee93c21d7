/*
 * Makes the status and navigation bars of an activity's window visible again. It goes through the
 * AndroidX insets controller, which picks the right mechanism for the running Android version.
 */
package barstyle;

import android.app.Activity;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

/** Puts an activity's system bars back in view once a full-screen dialog over it no longer needs the keyboard watched. */
public final class BarStyler {
    private BarStyler() {
    }

    public static void apply(Activity activity) {
        Window window = activity.getWindow();
        WindowCompat.getInsetsController(window, window.getDecorView()).show(WindowInsetsCompat.Type.systemBars());
    }
}
