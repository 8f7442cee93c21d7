/*
 * Keeps one shared instance, holder, whose errorLogger sends each reported failure to Firebase
 * Crashlytics as a non-fatal exception.
 */
package K7;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import b9.ErrorLogger;

/** Where the ad loaders find the crash reporter they report load failures to. */
public final class ServiceRegistry {
    public static final ServiceRegistry holder = new ServiceRegistry();

    /** Reports through the app's crash log (as AppUtils2.logException does). */
    public Object errorLogger = new ErrorLogger() {
        @Override
        public void report(Context context, Throwable error) {
            // A throw from the crash reporter itself only prints its stack trace, so reporting
            // never throws back into the ad loader that called it.
            try {
                FirebaseCrashlytics.getInstance().recordException(error);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    };
}
