/*
 * A single static instance is made when the class loads, and get always returns that same object.
 */
package eventbus;

/** Holds the app's one task-event stream. */
public final class EventBusHolder {
    private static final EventBus bus = new EventBus();

    private EventBusHolder() {
    }

    public static EventBus get() {
        return bus;
    }
}
