/*
 * Carries a decoder name and two microsecond timestamps fixed at construction, and when run
 * forwards them to the holder's listener as a video-decoder-initialized event.
 */
package app.player;

import mediautil.LogConfig;

public final class DeferredCallRunnable implements Runnable{
    public final String name;
    public final PlayerEventListener.ListenerHolder owner;
    public final long startUs;
    public final long endUs;

    public DeferredCallRunnable(PlayerEventListener.ListenerHolder owner, String name, long startUs, long endUs) {
        this.owner = owner;
        this.name = name;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    @Override
    public final void run() {
        // The listener is read from the holder at run time, so whichever listener is set then
        // receives the call.
        PlayerEventListener listener = owner.listener;
        int logLevel = LogConfig.logLevel;
        listener.onVideoDecoderInitialized(startUs, endUs, name);
    }
}
