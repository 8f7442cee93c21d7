package app.aitask;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioPositionTracker {
    public int state;
    public long lastSystemTimeUs;
    public long updateIntervalUs;
    public long baseFrames;
    public long lastPosition;
    public long lastTimestampUs;
    public final TrackTimestamps trackTimestamps;
    public final int sampleRate;
    public final AudioOutput.Listener clock;

    public AudioPositionTracker(AudioTrack track, AudioOutput.Listener clock) {
        this.trackTimestamps = new TrackTimestamps(track);
        this.sampleRate = track.getSampleRate();
        this.clock = clock;
        setState(0);
    }

    public final void setState(int i) {
        this.state = i;
        if (i == 0) {
            this.baseFrames = 0L;
            this.lastPosition = -1L;
            this.lastTimestampUs = -9223372036854775807L;
            this.lastSystemTimeUs = System.nanoTime() / 1000;
            this.updateIntervalUs = 10000L;
        } else if (i != 1) {
            if (i != 2 && i != 3) {
                if (i != 4) {
                    throw new IllegalStateException();
                }
                this.updateIntervalUs = 500000L;
                return;
            }
            this.updateIntervalUs = 10000000L;
        } else {
            this.updateIntervalUs = 10000L;
        }
    }

    public static final class TrackTimestamps {
        public long positionOffset;
        public long rawPositionWrap;
        public long lastRawPosition;
        public boolean timestampValid;
        public long sampleTimeUs;
        public final AudioTrack track;
        public final AudioTimestamp timestamp;

        public TrackTimestamps(AudioTrack audioTrack) {
            this.track = audioTrack;
            this.timestamp = new AudioTimestamp();
        }
    }
}
