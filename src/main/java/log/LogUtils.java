/*
 * Builds label + value with no separator, so "w=" and 5 give "w=5", and passes the result to
 * Logger.log under the tag.
 */
package log;

import app.media2.Logger;

/** Logs a value after its label under a screen's tag. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void logValue(int value, String label, String tag) {
        Logger.log(tag, label + value);
    }
}
