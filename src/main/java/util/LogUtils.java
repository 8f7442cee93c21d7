/*
 * Thin wrapper over Log.println; the byte count it returns is dropped.
 */
package util;

import android.util.Log;

/** Writes a line to the log at the given priority (android.util.Log levels). */
public final class LogUtils {
    private LogUtils() {
    }

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
