/*
 * Holds one sticker's loaded image along with a load counter, GIF duration, frame size, pixel
 * width and height, and a list of texture ids. Its equals, hashCode and toString all cover these
 * seven fields. Every size starts at -1 and the counter at 0 until someone sets them.
 * StickerFilter reads stickerWidth and stickerHeight to fit the sticker into the view, and treats
 * a height of zero or less as nothing to place yet.
 */
package sticker;

import java.util.ArrayList;
import java.util.List;

import hashing.HashHelper;

import kotlin.jvm.internal.Intrinsics;

public final class StickerCacheBean
{
    public Object image;

    public int loadCount;

    public int gifDuration;

    public int frameSize;

    public int stickerWidth;

    public int stickerHeight;

    /**
     * Only the reference is final, so the list's contents can still change. They take part in
     * equals and hashCode, so changing the list changes the bean's hash.
     */
    public final List<Integer> imageTextureIds;

    public StickerCacheBean() {
        image = null;
        loadCount = 0;
        // The -1 sizes fail StickerFilter's `stickerHeight <= 0` checks, so a fresh bean is never
        // fitted or positioned.
        gifDuration = -1;
        frameSize = -1;
        stickerWidth = -1;
        stickerHeight = -1;
        imageTextureIds = new ArrayList<>();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StickerCacheBean)) {
            return false;
        }
        StickerCacheBean stickerCacheBean = (StickerCacheBean)object;
        // Intrinsics.areEqual compares by equals and treats two null images as equal, matching the
        // 0 hash used for a null image below.
        if (!Intrinsics.areEqual(image, stickerCacheBean.image)) {
            return false;
        }
        if (loadCount != stickerCacheBean.loadCount) {
            return false;
        }
        if (gifDuration != stickerCacheBean.gifDuration) {
            return false;
        }
        if (frameSize != stickerCacheBean.frameSize) {
            return false;
        }
        if (stickerWidth != stickerCacheBean.stickerWidth) {
            return false;
        }
        if (stickerHeight != stickerCacheBean.stickerHeight) {
            return false;
        }
        if (!Intrinsics.areEqual(imageTextureIds, stickerCacheBean.imageTextureIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int imageHash;
        if (image == null) {
            imageHash = 0;
        } else {
            imageHash = image.hashCode();
        }
        // Folds the fields in the same order equals compares them, starting from the image hash
        // times 31 (0 for a null image), and adds the list hash last. This keeps equal beans on
        // equal hashes.
        return imageTextureIds.hashCode() + HashHelper.accumulateInt(stickerHeight, HashHelper.accumulateInt(stickerWidth, HashHelper.accumulateInt(frameSize, HashHelper.accumulateInt(gifDuration, HashHelper.accumulateInt(loadCount, imageHash * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("StickerCacheBean(image=");
        sb.append(image);
        sb.append(", loadCount=");
        sb.append(loadCount);
        sb.append(", gifDuration=");
        sb.append(gifDuration);
        sb.append(", mFrameSize=");
        sb.append(frameSize);
        sb.append(", mStickerWidth=");
        sb.append(stickerWidth);
        sb.append(", mStickerHeight=");
        sb.append(stickerHeight);
        sb.append(", imageTextureIds=");
        sb.append(imageTextureIds);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The image argument is kept; every other field starts as with the no-argument
     * constructor.
     */
    public StickerCacheBean(final Object image) {
        // this() has to run first so the list exists and the -1 defaults are set before the image
        // is stored.
        this();
        this.image = image;
    }
}
