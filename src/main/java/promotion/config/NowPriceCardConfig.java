/*
 * Holds the current-price card, an image plus the text styles of its now text, price and year
 * text, as an immutable value compared field by field; PromotionModel also takes its image for the
 * animation resource.
 */
package promotion.config;

import kotlin.jvm.internal.Intrinsics;

public final class NowPriceCardConfig {
    public final String image;
    public final TextConfig nowText;
    public final TextConfig nowPrice;
    public final TextConfig yearText;

    public NowPriceCardConfig() {
        this(0);
    }

    // Builds the default config; the argument is not used.
    public NowPriceCardConfig(int unused) {
        this("", new TextConfig(0), new TextConfig(0), new TextConfig(0));
    }

    /**
     * All four arguments must be non-null because hashCode calls hashCode on each of them.
     */
    public NowPriceCardConfig(String image, TextConfig textConfig, TextConfig textConfig2, TextConfig textConfig3) {
        this.image = image;
        this.nowText = textConfig;
        this.nowPrice = textConfig2;
        this.yearText = textConfig3;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NowPriceCardConfig)) {
            return false;
        }
        NowPriceCardConfig nowPriceCardConfig = (NowPriceCardConfig) other;
        if (Intrinsics.areEqual(this.image, nowPriceCardConfig.image) && Intrinsics.areEqual(this.nowText, nowPriceCardConfig.nowText) && Intrinsics.areEqual(this.nowPrice, nowPriceCardConfig.nowPrice) && Intrinsics.areEqual(this.yearText, nowPriceCardConfig.yearText)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // A 31-fold in field order: hashes i, a, b, c for image, nowText, nowPrice, yearText give
        // ((i*31 + a)*31 + b)*31 + c.
        return this.yearText.hashCode() + ((this.nowPrice.hashCode() + ((this.nowText.hashCode() + (this.image.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "NowPriceCardConfig(image=" + this.image + ", nowText=" + this.nowText + ", nowPrice=" + this.nowPrice + ", yearText=" + this.yearText + ")";
    }
}
