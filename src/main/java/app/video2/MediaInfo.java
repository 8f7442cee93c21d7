/*
 * An immutable description of one paywall banner page. Which path fields matter depends on type,
 * and nothing here checks that they are set.
 */
package app.video2;

import media.MediaType;

/**
 * One paywall banner page: an animation (its file and image folder in the assets) or a video (its
 * file and cover), with the title and text shown under it. offsetEnabled lets a wide screen move
 * the page down. The last argument marks the arguments left at their defaults (bit 7:
 * offsetEnabled, true by default).
 */
public final class MediaInfo {
    public final MediaType type;
    public final String animationPath;
    public final String imageFolder;
    public final String videoPath;
    public final String imagePath;
    public final int titleRes;
    public final int contentRes;
    public final boolean offsetEnabled;

    public MediaInfo(MediaType type, String animationPath, String imageFolder, String videoPath, String imagePath,
            int titleRes, int contentRes, int defaults) {
        this.type = type;
        this.animationPath = animationPath;
        this.imageFolder = imageFolder;
        this.videoPath = videoPath;
        this.imagePath = imagePath;
        this.titleRes = titleRes;
        this.contentRes = contentRes;
        // Only bit 7 (mask 128) is read, and every other bit of defaults is ignored. Example: 128
        // or 129 gives true, while 0 or 1 gives false.
        this.offsetEnabled = (defaults & 128) != 0;
    }
}
