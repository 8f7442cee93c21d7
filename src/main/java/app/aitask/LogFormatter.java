/*
 * Static helpers that build log and error strings by plain concatenation, plus one check that
 * turns a zero enum code into a NullPointerException. String + turns a null value into "null" and
 * does not throw.
 */
package app.aitask;

/** Builds log and error texts: a prefix followed by the value(s). */
public final class LogFormatter {

    private LogFormatter() {
    }

    /**
     * For example, format(42, "id=") gives "id=42".
     */
    public static String format(Object value, String prefix) {
        return prefix + value;
    }

    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    /**
     * For example, format("a", "b", "x:", "/") gives "x:a/b".
     */
    public static String format(Object first, Object second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    /**
     * Checks a non-null enum parameter passed as its number (ordinal + 1, with 0 standing for
     * null): 0 fails as a null parameter would.
     */
    public static void require(int value, String name) {
        // For example, an enum whose ordinal is 2 arrives as 3 and passes. 0, which stands for
        // null, throws with the parameter's name.
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** A log line: "tag: message" (the level is kept by the caller's logger). */
    public static String format(int level, String tag, String message) {
        // level is not used in the text.
        return tag + ": " + message;
    }
}
