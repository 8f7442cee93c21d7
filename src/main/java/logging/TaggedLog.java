/*
 * Passes the level, the tag and message + value, joined with no separator, to Logger.log.
 */
package logging;

import app.media2.Logger;

/** Logs a message with one value after it. */
public final class TaggedLog {
    private TaggedLog() {
    }

    public static void log(int level, String message, Object value, String tag) {
        Logger.log(level, tag, message + value);
    }
}
