// Part of the stand-in for the app's GL render engine (absent from the tree; see filter/BaseFilter):
// sets a video encoder up for input from a surface.
package glutil;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

public final class EncoderSetup {
    private EncoderSetup() {
    }

    public static void configure(MediaCodec codec, String mime, int width, int height, int frameRate, int bitRate,
            int keyFrameInterval) {
        MediaFormat format = MediaFormat.createVideoFormat(mime, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, keyFrameInterval);
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    }
}
