/*
 * A static front over AppUtils2 and UserManager. The context, the package name and exception
 * logging pass straight through, and the class keeps no state beyond its constants.
 */
package app.utils;

import android.content.Context;

/** The app's context, package name and exception log, under the name the purchase reporting uses (see AppUtils2). */
public final class AppConfig {
    public static final String TAG = "AppConfig";
    /**
     * Read from AppUtils2 when AppConfig is initialised.
     */
    public static final String appPackageName = AppUtils2.appPackageName;

    /** How long (ms) a store item stays marked new after it was added: seven days, the store's recent window. */
    public static final long newTagDuration = 604800000L;

    private AppConfig() {
    }

    /** The credit settings of the feature flag (daily credits for Pro), as UserManager keeps them. */
    public static app.reward.ScoreConfig getCreditSettings() {
        return snap.ai.aiart.UserManager.getFeatureFlag();
    }

    public static Context getContext() {
        return AppUtils2.getContext();
    }

    public static void logException(Throwable throwable) {
        AppUtils2.logException(throwable);
    }
}
