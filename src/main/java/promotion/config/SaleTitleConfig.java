/*
 * Holds a sale title's left and right icon names and its text style as an immutable value compared
 * field by field; PromotionModel passes both icons on as the title image resources.
 */
package promotion.config;

import hashcode.HashCodes;

import kotlin.jvm.internal.Intrinsics;

public final class SaleTitleConfig {
    public final String leftIcon;
    public final String rightIcon;
    public final TextConfig text;

    public SaleTitleConfig() {
        this(0);
    }

    // Builds the default config; the argument is not used.
    public SaleTitleConfig(int unused) {
        this("", "", new TextConfig(0));
    }

    /**
     * leftIcon and textConfig must be non-null because hashCode calls hashCode on them; rightIcon
     * only goes to HashCodes.combineHash.
     */
    public SaleTitleConfig(String leftIcon, String rightIcon, TextConfig textConfig) {
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.text = textConfig;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaleTitleConfig)) {
            return false;
        }
        SaleTitleConfig saleTitleConfig = (SaleTitleConfig) other;
        if (Intrinsics.areEqual(this.leftIcon, saleTitleConfig.leftIcon) && Intrinsics.areEqual(this.rightIcon, saleTitleConfig.rightIcon) && Intrinsics.areEqual(this.text, saleTitleConfig.text)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds leftIcon, rightIcon, then text, matching the order equals compares them.
        return this.text.hashCode() + HashCodes.combineHash(this.leftIcon.hashCode() * 31, 31, this.rightIcon);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SaleTitleConfig(leftIcon=");
        sb.append(this.leftIcon);
        sb.append(", rightIcon=");
        sb.append(this.rightIcon);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(")");
        return sb.toString();
    }
}
