/*
 * Computes export frame width and height that fit a resolution size and are rounded down to the
 * encoder's alignment, which is probed once and cached.
 */
package app.export;

import android.util.Size;

import app.aitask.LogFormatter;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.playback.HashCodes;

public final class VideoAlignment {
    /**
     * The probe runs on the first getValue, and its Size is reused afterwards.
     */
    public static final Lazy alignmentSize = LazyKt.lazy(VideoAlignmentProbe.INSTANCE);

    public static Size getAlignmentSize() {
        return (Size) alignmentSize.getValue();
    }

    public static int alignedHeight(float aspectRatio, int resolutionScale) {
        LogFormatter.require(resolutionScale, "resolution");
        int resolutionSize = HashCodes.resolutionSize(resolutionScale);
        // At an aspect of 1 or more the resolution size bounds the width, so height is the size
        // divided by the aspect; size 1080 at aspect 16:9 gives floor(607.5) = 607, then 606 with
        // alignment 2.
        if (aspectRatio >= 1.0f) {
            // 计算高度的最大可能值
            int maxHeight = (int) Math.floor(resolutionSize / aspectRatio);

            // 计算高度对齐的最大倍数
            int maxAlignedHeight = maxHeight / getAlignmentSize().getHeight();

            // 返回高度对齐后的最大可能值
            return maxAlignedHeight * getAlignmentSize().getHeight();
        } else {
            // 计算高度对齐的最大倍数
            int maxHeight = resolutionSize / getAlignmentSize().getHeight();

            // 返回高度对齐后的最大可能值
            return maxHeight * getAlignmentSize().getHeight();
        }
    }

    /**
     * This mirrors alignedHeight: a landscape width is the size itself and a portrait width is the
     * size times the aspect, both rounded down to a multiple of the width alignment.
     */
    public static int alignedWidth(float aspectRatio, int resolutionScale) {
        LogFormatter.require(resolutionScale, "resolution");
        int resolutionSize = HashCodes.resolutionSize(resolutionScale);
        if (aspectRatio >= 1.0f) {
            // 计算宽度对齐的最大倍数
            int maxWidth = resolutionSize / getAlignmentSize().getWidth();
            // 返回宽度对齐后的值
            return maxWidth * getAlignmentSize().getWidth();
        } else {
            // 计算并返回宽度对齐后的最大可能值
            int maxWidth = (int) Math.floor(resolutionSize * aspectRatio) / getAlignmentSize().getWidth();
            return maxWidth * getAlignmentSize().getWidth();
        }
    }
}
