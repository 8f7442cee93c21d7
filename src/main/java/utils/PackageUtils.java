/*
 * Static package-manager helpers; the singleton instance holds no state.
 */
package utils;

import android.content.Context;
import android.content.pm.PackageManager;

import app.utils.AppUtils;

/** What the package manager says about this app and the apps it shares to. */
public final class PackageUtils {
    public static final PackageUtils INSTANCE = new PackageUtils();

    /** Whether Instagram is installed, found once at launch. */
    public static boolean instagramInstalled;

    private PackageUtils() {
    }

    public static int getVersionCode(Context context) {
        return AppUtils.getVersionCode(context);
    }

    /** Whether the package is installed on this device. */
    public static boolean isInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra detail; the call throws NameNotFoundException when the
            // package is absent, which maps to false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
