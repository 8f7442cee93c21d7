/*
 * Pulls decoded video frames in timestamp order and hands each to a frame processor for rendering.
 * Timestamps wait in a power-of-two ring queue; drainSamples peeks the head, lets the decoder
 * decide what to do with it, and then renders and pops it, pops it without rendering, retries it
 * or stops. Maps keyed by timestamp supply a pending format change and a buffer timestamp, and
 * each popped timestamp removes one entry from the sink's pending queue to notify it.
 */
package app.player;

import java.util.NoSuchElementException;

import media.FormatInfo;
import media.Lifecycle;
import media.MimeTypes;

import mediautil.LogConfig;
import mediautil.LongQueue;
import mediautil.ValueMap;

import actions.ActionRunnable;

import tasks.ShowPreviewRunnable;

/**
 * 从解码器取出帧并渲染
 */
public final class SampleDrainer {
    public final VideoSink.Output owner;
    public final VideoDecoder decoder;
    public final FrameSink frameSink;
    public final VideoDecoder.DecodeResult bufferInfo;
    public final ValueMap<FormatInfo> formats;
    public final ValueMap<Long> timestamps;
    public final LongQueue pendingTimestamps;
    public long lastDecodedTime;
    public long lastRenderTime;
    public long startTimeUs;
    public FormatInfo format;
    /**
     * Latest buffer timestamp seen; a change in it switches the decoder to mode 2 before the next
     * decode.
     */
    public long lastSampleTime;

    public SampleDrainer(VideoSink.Output output, VideoDecoder decoder, FrameSink frameSink) {
        this.owner = output;
        this.decoder = decoder;
        this.frameSink = frameSink;
        this.bufferInfo = new VideoDecoder.DecodeResult();
        formats = new ValueMap<>();
        timestamps = new ValueMap<>();
        // Capacity must be a power of two so that mask = capacity - 1 wraps indices; 16 already is
        // one, giving mask 15.
        LongQueue queue = new LongQueue();
        int capacity = 16;
        if (Integer.bitCount(16) != 1) {
            capacity = Integer.highestOneBit(15) << 1;
        }
        queue.head = 0;
        queue.tail = -1;
        queue.size = 0;
        queue.values = new long[capacity];
        queue.mask = capacity - 1;
        pendingTimestamps = queue;
        // Time fields start at Long.MIN_VALUE + 1, below any real timestamp.
        startTimeUs = -9223372036854775807L;
        format = FormatInfo.UNSET;
        lastDecodedTime = -9223372036854775807L;
        lastRenderTime = -9223372036854775807L;
    }

    public final void drainSamples(long positionUs, long elapsedRealtimeUs) {
        VideoSink.Output output = owner;
        VideoSink videoSink = output.this$0;
        for (;;){
            LongQueue queue = pendingTimestamps;
            int size = queue.size;
            // An empty queue ends the drain, so calling this with nothing queued returns at once.
            if (size == 0) {
                return;
            }
            if (size == 0) {
                throw new NoSuchElementException();
            }
            long decodeOnlyUntilPositionUs = queue.values[queue.head];
            Long bufferTimestamp = timestamps.get(decodeOnlyUntilPositionUs);
            VideoDecoder decoder = this.decoder;
            // A buffer timestamp mapped to the head frame that differs from the last one seen is
            // stored and switches the decoder to mode 2.
            if (bufferTimestamp != null && bufferTimestamp.longValue() != lastSampleTime) {
                lastSampleTime = bufferTimestamp;
                decoder.setMode(2);
            }
            long bufferPresentationTimeUs = lastSampleTime;
            VideoDecoder.DecodeResult bufferInfo = this.bufferInfo;

            int decodeResult = decoder.decode(
                    decodeOnlyUntilPositionUs, positionUs, elapsedRealtimeUs, bufferPresentationTimeUs, false, false, bufferInfo);
            // Every result except 4 and 5 reports the queued timestamp and the decoder's sample
            // time to frameSink.
            if (decodeResult != 5 && decodeResult != 4) {
                frameSink.accept(decodeOnlyUntilPositionUs, bufferInfo.sampleTime);
            }
            boolean notifyFirstFrameRendered = true;
            // Results 0 and 1 render the frame, 2 and 3 pop it without rendering, 4 retries the
            // same head, 5 stops the drain, and any other value throws IllegalStateException.
            if (decodeResult != 0 && decodeResult != 1) {
                if (decodeResult != 2 && decodeResult != 3) {
                    if (decodeResult != 4) {
                        if (decodeResult != 5) {
                            throw new IllegalStateException(String.valueOf(decodeResult));
                        }
                        return;
                    }
                    // Result 4 records the time but does not pop, so the next loop pass decodes
                    // the same head again.
                    lastDecodedTime = decodeOnlyUntilPositionUs;
                    continue;
                }
                // Results 2 and 3 pop the frame, post a FrameProcessorOutput and signal
                // onRenderStarted to the next pending callback.
                lastDecodedTime = decodeOnlyUntilPositionUs;
                queue.pop();
                videoSink.executor.execute(new FrameProcessorOutput(output, 0));
                ((FrameReleaseTracker.Callback) videoSink.pending.remove()).onRenderStarted();
                continue;
            }
            lastDecodedTime = decodeOnlyUntilPositionUs;
            boolean isSkip = (decodeResult == 0);
            long presentatioTimeUs = queue.pop();
            FormatInfo format = formats.get(presentatioTimeUs);
            // A format is applied only if one is mapped to this timestamp, it is not UNSET and it
            // differs from the current one; output.format is then rebuilt as raw video of that
            // width and height and posted with action 2.
            if (format != null && !format.equals(FormatInfo.UNSET) && !format.equals(this.format)) {
                this.format = format;
                Lifecycle.Builder mediaFormatBuilder = new Lifecycle.Builder();
                mediaFormatBuilder.width = format.width;
                mediaFormatBuilder.height = format.height;
                mediaFormatBuilder.sampleMimeType = MimeTypes.normalize("video/raw");
                output.format = new Lifecycle(mediaFormatBuilder);
                videoSink.executor.execute(new ActionRunnable(2, output, format));
            }
            // Result 0 releases the frame at the current nanoTime; result 1 uses the time the
            // decoder wrote into bufferInfo.
            long releaseTimeNs = isSkip ? System.nanoTime() : bufferInfo.timeUs;
            // The first-frame notice is posted only on the transition into state 3 and only when a
            // render surface is set.
            if (decoder.state == 3) {
                notifyFirstFrameRendered = false;
            }
            decoder.state = 3;
            decoder.renderTime = LogConfig.msToUs(decoder.clock.now());
            if (notifyFirstFrameRendered && videoSink.renderSurface != null) {
                videoSink.executor.execute(new ShowPreviewRunnable(output, 2));
            }

            Lifecycle formatHoldingVideoSize = output.format;
            // With no output format yet, an empty one is built so renderFrame always receives a
            // non-null format.
            if (formatHoldingVideoSize == null) {
                Lifecycle.Builder mediaFormatBuilder = new Lifecycle.Builder();
                formatHoldingVideoSize = new Lifecycle(mediaFormatBuilder);
            }
            // Each rendered frame removes one pending callback and reports the release time to it
            // as the new position.
            videoSink.videoFrameProcessor.renderFrame(presentatioTimeUs, releaseTimeNs, formatHoldingVideoSize, null);
            ((FrameReleaseTracker.Callback) videoSink.pending.remove()).onPositionUpdated(releaseTimeNs);
        }
    }
}
