/*
 * Holds a text style (colour list, size and a string-to-string title map) as an immutable value
 * compared field by field; PromotionModel.Parser uses the default built by the int constructor
 * (empty list, size 0, empty map) for text sections the JSON lacks.
 */
package promotion.config;

import kotlin.collections.EmptyList;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashHelper;
import kotlin.collections.MapsKt;

public final class TextConfig {
    public final List<String> colors;
    public final int size;
    public final Map<String, String> titleMap;

    public TextConfig() {
        this(0);
    }

    // Builds the default config; the argument is not used.
    public TextConfig(int unused) {
        this(EmptyList.INSTANCE, 0, MapsKt.emptyMap());
    }

    /**
     * colors and titleMap must be non-null because hashCode calls hashCode on both.
     */
    public TextConfig(List<String> colors, int size, Map<String, String> titleMap) {
        this.colors = colors;
        this.size = size;
        this.titleMap = titleMap;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextConfig)) {
            return false;
        }
        TextConfig textConfig = (TextConfig) other;
        if (Intrinsics.areEqual(this.colors, textConfig.colors) && this.size == textConfig.size && Intrinsics.areEqual(this.titleMap, textConfig.titleMap)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds colors, then size, then titleMap, the same order equals compares them.
        return this.titleMap.hashCode() + HashHelper.combineInt(this.size, this.colors.hashCode() * 31, 31);
    }

    public final String toString() {
        return "TextConfig(colors=" + this.colors + ", size=" + this.size + ", titleMap=" + this.titleMap + ")";
    }
}
