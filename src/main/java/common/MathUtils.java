/*
 * Forwards to Android's Log helper, so the text matches what Log prints for a throwable, including
 * its causes.
 */
package common;

import android.util.Log;

/** Small helpers the media code logs with. */
public final class MathUtils {
    private MathUtils() {
    }

    /** The throwable's stack trace as text, for the log. */
    public static String getStackTraceString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
