/*
 * Holds a promotion background's image name and colour list as an immutable value, compared,
 * hashed and printed over both fields; PromotionModel.Parser builds it from the "background" JSON
 * section, and PromotionModel turns its image into the header resource.
 */
package promotion.config;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundConfig {
    public final String image;
    public final List<String> colors;

    public BackgroundConfig() {
        this(0);
    }

    // Builds the default config; the argument is not used.
    public BackgroundConfig(int unused) {
        this("", EmptyList.INSTANCE);
    }

    /**
     * Keeps both references as given; hashCode calls hashCode on each, so image and colors must be
     * non-null.
     */
    public BackgroundConfig(String image, List<String> colors) {
        this.image = image;
        this.colors = colors;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackgroundConfig)) {
            return false;
        }
        BackgroundConfig backgroundConfig = (BackgroundConfig) other;
        if (Intrinsics.areEqual(this.image, backgroundConfig.image) && Intrinsics.areEqual(this.colors, backgroundConfig.colors)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Image is folded first: an image hash h and colors hash c give 31*h + c.
        return this.colors.hashCode() + (this.image.hashCode() * 31);
    }

    public final String toString() {
        return "BackgroundConfig(image=" + this.image + ", colors=" + this.colors + ")";
    }
}
