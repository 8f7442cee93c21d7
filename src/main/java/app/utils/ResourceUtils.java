/*
 * Static lookups by resource id through the context that AppUtils2 supplies. getDimension returns
 * the value scaled to the display's metrics, as a float in pixels.
 */
package app.utils;

/** The app's resources read through its context (dimensions, strings). */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static float getDimension(int id) {
        return AppUtils2.getContext().getResources().getDimension(id);
    }

    public static String getString(int id) {
        return AppUtils2.getContext().getString(id);
    }
}
