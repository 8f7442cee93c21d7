/*
 * Static holder with no instances; the version code is 0 until assigned.
 */
package update;

/** The app version the update check compares against the server's latest. */
public final class UpdateConfig {
    /** This app's version code, set by the splash screen before the check starts. */
    public static int versionCode;

    private UpdateConfig() {
    }
}
