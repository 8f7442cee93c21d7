package snap.ai.alledor.analytics;

import F5.y_2;

import androidx.annotation.Keep;

import e9.a_2;

/**
 * Keep preserves the names. Declaration order sets the order of entries.
 */
@Keep
public enum VideoFlow {
    VideoPage,
    UploadPhotoPage,
    PhotoPage,
    PayPage,
    CreationPage,
    ResultPage,
    SavePage;

    /**
     * Cached list of all constants in declaration order.
     */
    private static final a_2<VideoFlow> entries = y_2.g(values());

    public static a_2<VideoFlow> getEntries() {
        return entries;
    }
}
