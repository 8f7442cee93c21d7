/*
 * A static lookup over the device's codec list that returns the capabilities of the first encoder
 * that lists a given MIME type.
 */
package app.imageload;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

/** The device's media codecs. */
public final class CodecUtils {
    private CodecUtils() {
    }

    /** What the first encoder for mime can do; null when the device has none. */
    public static MediaCodecInfo.CodecCapabilities getCodecCapabilities(String mime) {
        // The order of this list decides which encoder wins when several match; decoders are
        // skipped.
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                // The match ignores case, so "video/AVC" finds "video/avc"; the device's own
                // spelling of the type is what gets queried.
                if (type.equalsIgnoreCase(mime)) {
                    return info.getCapabilitiesForType(type);
                }
            }
        }
        return null;
    }
}
