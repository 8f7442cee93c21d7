/*
 * Holds the original-price card, an image and the text styles of its label and price, as an
 * immutable value compared field by field; PromotionModel.Parser fills it from
 * "originalPriceCard".
 */
package promotion.config;

import kotlin.jvm.internal.Intrinsics;

public final class PriceCardConfig {
    public final String image;
    public final TextConfig originalText;
    public final TextConfig originalPrice;

    public PriceCardConfig() {
        this(0);
    }

    // Builds the default config; the argument is not used.
    public PriceCardConfig(int unused) {
        this("", new TextConfig(0), new TextConfig(0));
    }

    /**
     * All three arguments must be non-null because hashCode calls hashCode on each.
     */
    public PriceCardConfig(String image, TextConfig textConfig, TextConfig textConfig2) {
        this.image = image;
        this.originalText = textConfig;
        this.originalPrice = textConfig2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PriceCardConfig)) {
            return false;
        }
        PriceCardConfig priceCardConfig = (PriceCardConfig) other;
        if (Intrinsics.areEqual(this.image, priceCardConfig.image) && Intrinsics.areEqual(this.originalText, priceCardConfig.originalText) && Intrinsics.areEqual(this.originalPrice, priceCardConfig.originalPrice)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds image, originalText, originalPrice in that order: hashes i, a, b give (i*31 +
        // a)*31 + b.
        return this.originalPrice.hashCode() + ((this.originalText.hashCode() + (this.image.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "PriceCardConfig(image=" + this.image + ", originalText=" + this.originalText + ", originalPrice=" + this.originalPrice + ")";
    }
}
