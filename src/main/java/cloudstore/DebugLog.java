/*
 * The log methods differ only in level. log, print and logWithValue log normally, logWithPrefix
 * and logError log as errors, and warnPath logs as a warning. joinMessage and concat only build
 * the text. A null value is written as "null".
 */
package cloudstore;

import app.media2.Logger;

/**
 * Log helpers that take a message prefix, a value and the tag, and log "prefix + value" under the
 * tag through {@link Logger}.
 */
public final class DebugLog {

    private DebugLog() {
    }

    /**
     * The tag comes last in these helpers but first in the Logger call.
     */
    public static void log(String prefix, Object value, String tag) {
        Logger.log(tag, prefix + value);
    }

    public static void print(String prefix, Object value, String tag) {
        Logger.log(tag, prefix + value);
    }

    public static void logWithValue(String prefix, Object value, String tag) {
        Logger.log(tag, prefix + value);
    }

    /**
     * Despite its name, this logs at error level, the same as logError.
     */
    public static void logWithPrefix(String prefix, Object value, String tag) {
        Logger.error(tag, prefix + value);
    }

    public static void logError(String prefix, Object value, String tag) {
        Logger.error(tag, prefix + value);
    }

    public static void warnPath(String prefix, Object value, String tag) {
        Logger.warn(tag, prefix + value);
    }

    /** The message and the value joined, for an exception text. */
    public static String joinMessage(String message, Object value) {
        return message + value;
    }

    public static String concat(String message, Object value) {
        return message + value;
    }
}
