/*
 * Holds a name, a timestamp and a duration, and when run passes all three through the player
 * holder's handler to its outer object's v0 method, in the order timestamp, duration, name.
 */
package app.aitask;

import util.Platform;

public final class ReportRunnable implements Runnable {
    public final AudioEvents.PlayerHolder holder;

    public final String name;

    public final long timestamp;

    public final long duration;

    public ReportRunnable(final AudioEvents.PlayerHolder holder, final String name, final long timestamp, final long duration) {
        this.holder = holder;
        this.name = name;
        this.timestamp = timestamp;
        this.duration = duration;
    }

    @Override
    public final void run() {
        androidx.media3.exoplayer.c_2.b_2 handler = holder.handler;
        int version = Platform.version;
        handler.this$0.t.v0(timestamp, duration, name);
    }
}
