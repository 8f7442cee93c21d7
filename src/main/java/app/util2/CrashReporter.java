/*
 * Passes the context to a helper call and logs any Exception it raises under the CrashUtils tag,
 * without rethrowing.
 */
package app.util2;

import android.content.Context;
import android.util.Log;

public final class CrashReporter {

    public static void reportCrash(Context context, Throwable th) {
        try {
            com.google.android.gms.common.internal.p_2.h(context);
        } catch (Exception e) {
            Log.e("CrashUtils", "Error adding exception to DropBox!", e);
        }
    }

}
