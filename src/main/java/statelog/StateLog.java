/*
 * Appends state straight after message with no separator, so "state=" with 2 logs "state=2".
 */
package statelog;

import app.media2.Logger;

/** Logs a message with a state number after it. */
public final class StateLog {
    private StateLog() {
    }

    public static void log(int state, String message, String tag) {
        Logger.log(3, tag, message + state);
    }
}
