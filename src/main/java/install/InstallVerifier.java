/*
 * getInstaller asks the package manager for the installing package. It uses the install-source
 * call on API 30 and later and the older call before that. isAppEnabled compares that name with
 * PLAY_STORE. verify shows a blocking dialog when the check fails.
 */
package install;

import android.app.Activity;
import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;

import app.utils.HaltOnClickListener;
import app.utils.PlayStoreLinkListener;

/**
 * Checks that the app was installed from Google Play. An install from anywhere else (a side-loaded or
 * re-packaged APK, or no installer at all) fails the check.
 */
public final class InstallVerifier {
    /** The package name of the Google Play Store, the only installer accepted. */
    public static final String PLAY_STORE = "com.android.vending";

    private InstallVerifier() {
    }

    /** The package that installed this app, or null when the system has none on record. */
    public static String getInstaller(Context context) {
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            // getInstallerPackageName is deprecated from API 30 on, so newer systems read the name
            // from InstallSourceInfo instead.
            if (Build.VERSION.SDK_INT >= 30) {
                InstallSourceInfo info = pm.getInstallSourceInfo(packageName);
                return info.getInstallingPackageName();
            }
            return pm.getInstallerPackageName(packageName);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Whether this copy of the app is one installed from Google Play. */
    public static boolean isAppEnabled(Context context, String storeUrl) {
        // Comparing from the constant's side means a null installer simply gives false.
        return PLAY_STORE.equals(getInstaller(context));
    }

    /**
     * Whether this copy was installed from Google Play. When it was not, a dialog that cannot be dismissed
     * asks the user to get the app from the store page at storeUrl; either button ends the app.
     */
    public static boolean verify(Activity activity, String storeUrl) {
        if (isAppEnabled(activity, storeUrl)) {
            return true;
        }
        // A finishing activity cannot show the dialog; the check still returns false.
        if (!activity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(2131886761);
            builder.setPositiveButton(2131886112, new PlayStoreLinkListener(activity, storeUrl));
            builder.setNegativeButton(2131886111, new HaltOnClickListener());
            // Back presses and outside taps cannot close the dialog, so the user must pick a
            // button.
            builder.setCancelable(false);
            builder.create().show();
        }
        return false;
    }
}
