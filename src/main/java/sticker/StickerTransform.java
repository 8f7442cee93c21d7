/*
 * An immutable value holding one sticker placement, with equality, hashing and text built from its
 * fields.
 */
package sticker;

import java.util.Objects;

/**
 * A sticker's placement as its callers hand it over: translateX/translateY move its centre from the
 * middle of the view, as shares of the view's width and height (tranX/tranY give the same two values
 * boxed); scale is its size as a share of the view's width; rotation is in degrees; mirrored flips it
 * left to right. A null scale or rotation leaves that part as it is.
 */
public final class StickerTransform {
    public final float translateX;
    public final float translateY;
    public final Float tranX;
    public final Float tranY;
    public final Float scale;
    public final Float rotation;
    public final boolean mirrored;

    public StickerTransform(Float translateX, Float translateY, Float scale, Float rotation, boolean mirrored) {
        // A null offset becomes 0, so translateX and translateY are never null, and tranX and
        // tranY then box the same values.
        this.translateX = translateX != null ? translateX : 0f;
        this.translateY = translateY != null ? translateY : 0f;
        this.tranX = this.translateX;
        this.tranY = this.translateY;
        this.scale = scale;
        this.rotation = rotation;
        this.mirrored = mirrored;
    }

    /**
     * The form with defaults (Kotlin's defaults mask in the last argument): the given scale and
     * vertical offset, no horizontal offset, no rotation, not mirrored.
     */
    public StickerTransform(Float scale, float translateY, int defaultsMask) {
        // The mask is not read. For example, (0.5f, 0.1f, any mask) gives offset (0, 0.1), scale
        // 0.5, rotation 0 rather than null, and not mirrored.
        this(0f, translateY, scale, 0f, false);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StickerTransform)) {
            return false;
        }
        StickerTransform t = (StickerTransform) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, the same as the
        // Float.equals used by Objects.equals and by the hashing below, so equal objects hash
        // alike. tranX and tranY are left out of equality, hashing and toString because they
        // repeat translateX and translateY.
        return Float.compare(translateX, t.translateX) == 0 && Float.compare(translateY, t.translateY) == 0
                && Objects.equals(scale, t.scale) && Objects.equals(rotation, t.rotation) && mirrored == t.mirrored;
    }

    @Override
    public int hashCode() {
        return Objects.hash(translateX, translateY, scale, rotation, mirrored);
    }

    @Override
    public String toString() {
        return "StickerTransform(translateX=" + translateX + ", translateY=" + translateY + ", scale=" + scale
                + ", rotation=" + rotation + ", mirrored=" + mirrored + ")";
    }
}
