package K7;

import android.content.Context;

import app.utils.AppUtils2;
import b9.ErrorLogger;

/** Where the ad loaders find the crash reporter they report load failures to. */
public final class ServiceRegistry {
    public static final ServiceRegistry holder = new ServiceRegistry();

    /** Reports through the app's crash log. */
    public Object errorLogger = new ErrorLogger() {
        @Override
        public void report(Context context, Throwable error) {
            AppUtils2.logException(error);
        }
    };
}
