/*
 * Sets the channel count on a track change event builder.
 */
package app.util2;

import android.media.metrics.TrackChangeEvent;

public final class MediaMetricsCompat {
    public static void setChannelCount(TrackChangeEvent.Builder builder, int i) {
        builder.setChannelCount(i);
    }
}
