/*
 * Returns the builder rather than a String so the caller can keep appending; e.g. (3, 7, "w=", ",
 * h=", ", ") gives "w=3, h=7, ".
 */
package store;

/** Starts a log line with two counts: a, the first, b, the second, c (the caller appends the rest). */
public final class LogText {
    private LogText() {
    }

    public static StringBuilder build(int first, int second, String a, String b, String c) {
        return new StringBuilder(a).append(first).append(b).append(second).append(c);
    }
}
