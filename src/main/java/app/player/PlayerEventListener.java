package app.player;

import android.os.Handler;

import mediacore.FormatInfo;
import mediacore.Lifecycle;

import decoder.AudioDecoderInfo;
import decoder.DecoderCounters;
import decoder.DecoderInfo;

public interface PlayerEventListener {
    default void onAudioEnabled(DecoderCounters counters) {
    }

    default void onDecoderInitialized(String decoderName) {
    }

    default void onDroppedFrames(int droppedFrameCount, long elapsedMs) {
    }

    default void onFormatChanged(FormatInfo format) {
    }

    default void onInputFormatChanged(Lifecycle format, DecoderInfo decoderInputBuffer) {
    }

    default void onVideoFramesProcessed(int framesProcessed, long frameProcessingTime) {
    }

    default void onRendererError(Exception e) {
    }

    default void onVideoEnabled(DecoderCounters decoderCounters) {
    }

    default void onOutputRendered(long renderTimeMs, Object output) {
    }

    default void onVideoDecoderInitialized(long initializedTimestampMs, long initializationDurationMs, String decoderName) {
    }

    default void onVideoDisabled(AudioDecoderInfo buffer) {
    }

    final class ListenerHolder {
        public final PlayerEventListener listener;
        public final Handler handler;

        public ListenerHolder(Handler handler, androidx.media3.exoplayer.c_2.b_2 listener) {
            if (listener != null) {
                handler.getClass();
            } else {
                handler = null;
            }
            this.handler = handler;
            this.listener = listener;
        }

        public final void dispatchFormatChanged(FormatInfo format) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new PostedActionRunnable(0, this, format));
            }
        }
    }
}
