package app.aitask;

import android.media.MediaCodecInfo;

public final class VideoCapabilitiesFactory {
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createHdPerformancePoint() {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }
}
