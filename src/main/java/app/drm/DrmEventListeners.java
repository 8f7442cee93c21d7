/*
 * Declares a holder that groups an event type, optional media callbacks and a list of listener
 * entries; DRM sessions receive it in their add and remove listener calls.
 */
package app.drm;

import F0.w_2;

import java.util.concurrent.CopyOnWriteArrayList;

public interface DrmEventListeners {
    final class ListenerHolder {
        public final int eventType;
        /**
         * CopyOnWriteArrayList lets the list be iterated while other threads add or remove
         * entries, without the iteration failing.
         */
        public final CopyOnWriteArrayList<EventListenerEntry> listeners;
        public final w_2.b_2 mediaCallbacks;

        public static final class EventListenerEntry {
            public Object listener;
        }

        public ListenerHolder() {
            // With no arguments the holder starts with an empty list, event type 0 and no media
            // callbacks.
            this(new CopyOnWriteArrayList<EventListenerEntry>(), 0, null);
        }

        public ListenerHolder(CopyOnWriteArrayList<EventListenerEntry> listeners, int eventType, w_2.b_2 mediaCallbacks) {
            this.listeners = listeners;
            this.eventType = eventType;
            this.mediaCallbacks = mediaCallbacks;
        }
    }
}
