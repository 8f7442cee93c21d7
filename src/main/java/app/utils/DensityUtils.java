/*
 * Both overloads scale dp by the display density through TypedValue.applyDimension. The overload
 * without a context uses the system resources' metrics.
 */
package app.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/** Converting dp to pixels, with the device's density or a given context's. */
public final class DensityUtils {
    private DensityUtils() {
    }

    /**
     * Example: 16 dp at density 2.0 gives 32.0 px. The result is a float and is not rounded.
     */
    public static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
