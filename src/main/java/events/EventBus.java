/*
 * Keeps one static map from owner to callback. register replaces any earlier callback for the same
 * owner, unregister drops it, and post calls each callback in registration order with the event.
 * watchNetwork follows the default network and posts each status change through the same map on
 * the main thread.
 */
package events;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import network.NetworkMonitor;

/**
 * The app's in-process event bus: a screen registers one callback under itself and removes it when
 * it goes; post hands an event (e.g. a connectivity change) to every registered callback.
 */
public final class EventBus {
    /**
     * The LinkedHashMap keeps callbacks in the order their owners first registered; registering an
     * owner again keeps its old place.
     */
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
        // The callbacks are copied under the lock and called outside it, so a callback may
        // register or unregister without blocking or disturbing this loop.
        ArrayList<Function1> callbacks;
        synchronized (EventBus.class) {
            callbacks = new ArrayList<>(subscribers.values());
        }
        for (Function1 callback : callbacks) {
            callback.invoke(event);
        }
    }

    /**
     * Touched only inside runnables on the main thread, so it needs no lock; it is null before the
     * first change, so the first status is always posted.
     */
    private static NetworkMonitor.Status lastStatus;

    /**
     * Posts each change of the device's connection (a NetworkMonitor.Status: the first three are
     * connected, NONE is not) on the main thread, once per change. The Application starts it.
     */
    public static void watchNetwork(Context context) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        // Without a connectivity service no watching starts.
        if (manager == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                changed(main, NetworkMonitor.statusOf(capabilities));
            }

            @Override
            public void onLost(Network network) {
                changed(main, NetworkMonitor.Status.NONE);
            }
        });
    }

    private static void changed(Handler main, NetworkMonitor.Status status) {
        main.post(() -> {
            // Repeated callbacks with the same status, such as several capability updates on one
            // network, post nothing.
            if (status != lastStatus) {
                lastStatus = status;
                post(status);
            }
        });
    }
}
