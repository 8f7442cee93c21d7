/*
 * Thin wrappers over app.media2.Logger. debugValue and debug go to Logger.debug and the rest go to
 * Logger.log; each sends prefix + value with no separator, so "n=" and 3 give "n=3".
 */
package logging;

import app.media2.Logger;

/** Logs a message made of a prefix and a value under a tag, through {@link Logger}. */
public final class LogHelper {

    private LogHelper() {
    }

    public static void log(String tag, String message) {
        Logger.log(tag, message);
    }

    public static void log(Object value, String prefix, String tag) {
        Logger.log(tag, prefix + value);
    }

    public static void logInt(int value, String prefix, String tag) {
        Logger.log(tag, prefix + value);
    }

    public static void logCount(int value, String prefix, String tag) {
        Logger.log(tag, prefix + value);
    }

    public static void debugValue(Object value, String prefix, String tag) {
        Logger.debug(tag, prefix + value);
    }

    /**
     * The arguments here come in the order prefix, value, tag, unlike debugValue, which takes
     * value, prefix, tag.
     */
    public static void debug(String prefix, Object value, String tag) {
        Logger.debug(tag, prefix + value);
    }

    public static void logConcat(String prefix, Object value, String tag) {
        Logger.log(tag, prefix + value);
    }
}
