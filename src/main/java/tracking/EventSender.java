/*
 * Calls LazyFactory.sendEvent with a null bundle and name formatting on, so the analytics switch
 * still applies.
 */
package tracking;

import android.content.Context;

/** Sends an analytics event that has no parameters. */
public final class EventSender {
    private EventSender() {
    }

    public static void send(Context context, String event) {
        LazyFactory.sendEvent(context, event, null, true);
    }
}
