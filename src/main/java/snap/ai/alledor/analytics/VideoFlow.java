/*
 * Step names for the video flow, from the video page through photo upload, photo, pay and creation
 * pages to the result and save pages.
 */
package snap.ai.alledor.analytics;

import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum VideoFlow {
    VideoPage,
    UploadPhotoPage,
    PhotoPage,
    PayPage,
    CreationPage,
    ResultPage,
    SavePage;

    private static final EnumEntries<VideoFlow> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<VideoFlow> getEntries() {
        return entries;
    }
}
