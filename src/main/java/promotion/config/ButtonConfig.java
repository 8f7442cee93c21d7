/*
 * Holds a promotion button's image, lottieDirName and text style as an immutable value compared
 * field by field. PromotionModel makes its image the button resource and pairs lottieDirName with
 * the current-price card image for the animation resource.
 */
package promotion.config;

import hashcode.HashCodes;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonConfig {
    public final String image;
    public final String lottieDirName;
    public final TextConfig text;

    public ButtonConfig() {
        this(0);
    }

    // Builds the default config; the argument is not used.
    public ButtonConfig(int unused) {
        this("", "", new TextConfig(0));
    }

    /**
     * image and textConfig must be non-null, since hashCode calls hashCode on both directly;
     * lottieDirName is only handed to HashCodes.combineHash.
     */
    public ButtonConfig(String image, String lottieDirName, TextConfig textConfig) {
        this.image = image;
        this.lottieDirName = lottieDirName;
        this.text = textConfig;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ButtonConfig)) {
            return false;
        }
        ButtonConfig buttonConfig = (ButtonConfig) other;
        if (Intrinsics.areEqual(this.image, buttonConfig.image) && Intrinsics.areEqual(this.lottieDirName, buttonConfig.lottieDirName) && Intrinsics.areEqual(this.text, buttonConfig.text)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds image, then lottieDirName, then text, the same order equals compares them, with 31
        // as the step factor.
        return this.text.hashCode() + HashCodes.combineHash(this.image.hashCode() * 31, 31, this.lottieDirName);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ButtonConfig(image=");
        sb.append(this.image);
        sb.append(", lottieDirName=");
        sb.append(this.lottieDirName);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(")");
        return sb.toString();
    }
}
