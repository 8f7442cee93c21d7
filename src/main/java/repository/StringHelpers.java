/*
 * Two small string helpers for building and writing log lines.
 */
package repository;

import app.media2.Logger;

/** Log text built from parts. */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** A builder holding prefix, value and then suffix (more can be appended). */
    public static StringBuilder builderOf(String prefix, String suffix, long value) {
        // The arguments come as prefix, suffix, value but are appended as prefix, value, suffix,
        // so builderOf("took ", " ms", 42) holds "took 42 ms".
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static void logJoined(int level, String prefix, String value, String tag) {
        // The tag is the last parameter, and the logged text is prefix followed by value.
        Logger.log(level, tag, prefix + value);
    }
}
