package events;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The app's in-process event bus: a screen registers one callback under itself and removes it when
 * it goes; post hands an event (e.g. a connectivity change) to every registered callback.
 */
public final class EventBus {
    private static final Map<Object, Function1> subscribers = new LinkedHashMap<>();

    private EventBus() {
    }

    public static synchronized void register(Object owner, Function1 callback) {
        subscribers.put(owner, callback);
    }

    public static synchronized void unregister(Object owner) {
        subscribers.remove(owner);
    }

    public static void post(Object event) {
        ArrayList<Function1> callbacks;
        synchronized (EventBus.class) {
            callbacks = new ArrayList<>(subscribers.values());
        }
        for (Function1 callback : callbacks) {
            callback.invoke(event);
        }
    }
}
