package app.player;

import android.media.MediaFormat;

import mediacore.Lifecycle;

public final class EmptyVideoSink implements VideoSink {
    @Override
    public final void onFrameFormatChanged(long presentationTimeUs, long releaseTimeNs, Lifecycle screenSize, MediaFormat fg) {
    }

}
