/*
 * Keeps no state but kind. Each call reads the shared retake list and returns Unit, whatever the
 * event holds.
 */
package callbacks;

import app.alledor.store.CloudStoreManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The retake chooser's event-bus callback: an event (a connection change) loads the expressions again while none have come. */
public final class SubscriberCallback implements Function1<Object, Object> {
    public final int kind;

    public SubscriberCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        // When the list is not empty the event does nothing, so repeated events do not load it
        // again.
        if (CloudStoreManager.retakeList.isEmpty()) {
            CloudStoreManager.loadRetakeList();
        }
        return Unit.INSTANCE;
    }
}
