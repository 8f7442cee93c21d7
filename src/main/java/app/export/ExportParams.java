/*
 * Mutable video encode settings with fixed starting values: 24 fps, resolution code 3, the AVC
 * mime type, a square aspect and a keyframe interval of 10.
 */
package app.export;

import app.aitask.LogFormatter;
import app.adapter.ItemDiffCallback;
import app.playback.HashCodes;


import kotlin.jvm.internal.Intrinsics;

public final class ExportParams {
    public float aspectRatio;
    public int fps;
    public final int keyFrameInterval;
    public String mimeType;
    public int videoResolution;

    public ExportParams() {
        this(0);
    }

    /**
     * The int argument is unused, so every instance starts from the same defaults.
     */
    public ExportParams(int i) {
        LogFormatter.require(3, "videoResolution");
        this.fps = 24;
        this.videoResolution = 3;
        this.mimeType = "video/avc";
        this.aspectRatio = 1.0f;
        this.keyFrameInterval = 10;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportParams)) {
            return false;
        }
        ExportParams exportParams = (ExportParams) obj;
        // keyFrameInterval is left out, which changes nothing because it is final and always 10.
        return this.fps == exportParams.fps && this.videoResolution == exportParams.videoResolution && Intrinsics.areEqual(this.mimeType, exportParams.mimeType) && Float.compare(this.aspectRatio, exportParams.aspectRatio) == 0;
    }

    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects hash alike.
        return Float.hashCode(this.aspectRatio) + HashCodes.combine((Integer.hashCode(this.videoResolution) + (Integer.hashCode(this.fps) * 31)) * 31, 31, this.mimeType);
    }

    public String toString() {
        int i = this.fps;
        int i2 = this.videoResolution;
        String str = this.mimeType;
        float f = this.aspectRatio;
        // The text is labelled VideoEncodeParam, and the resolution code goes through
        // resolutionName, for example VideoEncodeParam(fps=24, videoResolution=...,
        // mime=video/avc, aspect=1.0).
        StringBuilder T = ItemDiffCallback.beginString(i, "VideoEncodeParam(fps=", ", videoResolution=");
        T.append(HashCodes.resolutionName(i2));
        T.append(", mime=");
        T.append(str);
        T.append(", aspect=");
        T.append(f);
        T.append(")");
        return T.toString();
    }
}
