/*
 * A RuntimeException from Crashlytics itself is printed and swallowed, so none leaves report.
 */
package crash;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** Sends a caught exception to the crash reports. */
public final class CrashReporter {
    private CrashReporter() {
    }

    public static void report(Throwable throwable) {
        try {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
