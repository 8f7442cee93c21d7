/*
 * Reads the context's current configuration on every call, so a changed layout direction is seen;
 * the static method does not need INSTANCE.
 */
package utils;

import android.content.Context;
import android.view.View;

/** Layout direction of the app's screens. */
public final class LayoutUtils {
    public static final LayoutUtils INSTANCE = new LayoutUtils();

    private LayoutUtils() {
    }

    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
