/*
 * Builds an android.util.Size from a width and height that VideoAlignment aligns separately, and
 * names a resolution level through HashCodes; both methods only delegate.
 */
package video;

import android.util.Size;

import app.export.VideoAlignment;
import app.playback.HashCodes;

/** The export video's frame size for a picture's width/height ratio at a resolution level (see app.playback.HashCodes). */
public final class VideoSizes {
    private VideoSizes() {
    }

    public static Size getVideoSize(float aspectRatio, int resolution) {
        return new Size(VideoAlignment.alignedWidth(aspectRatio, resolution), VideoAlignment.alignedHeight(aspectRatio, resolution));
    }

    public static String getResolutionLabel(int resolution) {
        return HashCodes.resolutionName(resolution);
    }
}
