/*
 * Window helpers that change only the status bar of an activity's window: setTranslucent for
 * edge-to-edge layout, and setLightMode for the colour of the icons.
 */
package statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Status bar looks: drawn over by the content, and the colour of its icons. */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    /** Makes the status bar transparent and lets the content lay out under it. */
    public static void setTranslucent(Activity activity) {
        Window window = activity.getWindow();
        // The status bar colour is ignored while FLAG_TRANSLUCENT_STATUS is set or
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is missing, hence clearing the one and adding the
        // other first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // From here on the content lays out under the status bar, so views must apply the insets
        // themselves to stay clear of it.
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }

    /** Dark status bar icons (for light screens) when light is true, else light icons. */
    public static void setLightMode(Activity activity, boolean light) {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        new WindowInsetsControllerCompat(window, decor).setAppearanceLightStatusBars(light);
    }
}
