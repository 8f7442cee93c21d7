/*
 * Decides once, when the class loads, whether the device reports manufacturer "Amazon" with one of
 * two fixed model strings, and exposes the answer as a constant.
 */
package app.drm;

import android.os.Build;

public final class DeviceQuirks implements x0.b_2 {
    public static final boolean isAmazonFireTv;

    static {
        boolean matches = false;
        if ("Amazon".equals(Build.MANUFACTURER)) {
            String model = Build.MODEL;
            if ("AFTM".equals(model) || "AFTB".equals(model)) {
                matches = true;
            }
        }
        isAmazonFireTv = matches;
    }
}
