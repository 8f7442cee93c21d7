/*
 * Two static helpers on an Activity's window. setup lets content draw into the cutout area. query
 * measures the top inset that system bars and cutout together take, and reports it to a Callback
 * once the decor view has run its posted work. They are independent; setup is usually done before
 * the content is shown.
 */
package notch;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** The screen's top cutout (notch) for pages drawn to the top edge. */
public final class NotchHelper {
    /** Hears the height taken at the top (cutout or status bar), 0 when there is none. */
    public interface Callback {
        void onTopInset(int height);
    }

    private NotchHelper() {
    }

    /** Measures the top inset once the window is laid out and hands it to the callback. */
    public static void query(Activity activity, Callback callback) {
        View decor = activity.getWindow().getDecorView();
        // Posting to the decor view defers the read until the view has been attached; read
        // immediately, the root insets can be null.
        decor.post(() -> {
            WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decor);
            // Null insets report 0. Asking for system bars and cutout together gives one top value
            // that covers either of them.
            int top = insets == null ? 0
                    : insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout()).top;
            callback.onTopInset(top);
        });
    }

    /** Lets the page lay out into the cutout area. */
    public static void setup(Activity activity) {
        // layoutInDisplayCutoutMode exists only from API 28; below that the window is left
        // unchanged.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            // The attributes are written back because editing the fetched params alone does not
            // make the window apply them.
            activity.getWindow().setAttributes(attributes);
        }
    }
}
