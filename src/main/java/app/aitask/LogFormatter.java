package app.aitask;

/** Builds log and error texts: a prefix followed by the value(s). */
public final class LogFormatter {

    private LogFormatter() {
    }

    public static String format(Object value, String prefix) {
        return prefix + value;
    }

    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    public static String format(Object first, Object second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    /** A log line: "tag: message" (the level is kept by the caller's logger). */
    public static String format(int level, String tag, String message) {
        return tag + ": " + message;
    }
}
