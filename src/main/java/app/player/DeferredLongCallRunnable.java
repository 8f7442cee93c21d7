/*
 * Captures a timestamp and an arbitrary data object, and when run hands both to the holder's
 * current listener as a first-frame-rendered event; the listener is looked up only at run time.
 */
package app.player;

import mediautil.LogConfig;

public final class DeferredLongCallRunnable implements Runnable{
    public final PlayerEventListener.ListenerHolder owner;
    public final long timeUs;
    public final Object data;

    public DeferredLongCallRunnable(PlayerEventListener.ListenerHolder owner, Object data, long timeUs) {
        this.owner = owner;
        this.data = data;
        this.timeUs = timeUs;
    }

    @Override
    public final void run() {
        PlayerEventListener listener = owner.listener;
        int layer = LogConfig.logLevel;
        listener.onRenderedFirstFrame(timeUs, data);
    }
}
