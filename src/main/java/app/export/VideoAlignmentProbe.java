/*
 * A lazily evaluated probe that asks the AVC codec for its width and height alignment, logs what
 * it found and returns those values as a Size. It returns 2 by 2 when the values can't be read.
 */
package app.export;

import android.media.MediaCodecInfo;
import android.util.Log;
import android.util.Size;

import app.imageload.CodecUtils;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class VideoAlignmentProbe extends Lambda implements Function0 {
    public static final VideoAlignmentProbe INSTANCE = new VideoAlignmentProbe(0);

    // Reads the AVC encoder's width/height alignment, falling back to 2 when unavailable.
    @Override
    public final Object invoke() {
        MediaCodecInfo.VideoCapabilities videoCapabilities = null;
        // Any exception from the codec query is swallowed, leaving capabilities null so the
        // fallback applies.
        try {
            MediaCodecInfo.CodecCapabilities codecCapabilities = CodecUtils.getCodecCapabilities("video/avc");
            if (codecCapabilities != null) {
                videoCapabilities = codecCapabilities.getVideoCapabilities();
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        Integer heightAlignment = null;
        Integer widthAlignment = videoCapabilities != null ? Integer.valueOf(videoCapabilities.getWidthAlignment()) : null;
        if (videoCapabilities != null) {
            heightAlignment = Integer.valueOf(videoCapabilities.getHeightAlignment());
        }
        // Logs null for both alignments when no capabilities were found.
        Log.i("VideoEncoderConfig", ": videoCapabilities: widthAlignment : " + widthAlignment + ", heightAlignment : " + heightAlignment);
        Size size = new Size(videoCapabilities != null ? videoCapabilities.getWidthAlignment() : 2, videoCapabilities != null ? videoCapabilities.getHeightAlignment() : 2);
        return size;
    }

    /**
     * The int is the Kotlin lambda arity; INSTANCE uses 0, since a Function0 takes no arguments.
     */
    public VideoAlignmentProbe(int i) {
        super(i);
    }
}
