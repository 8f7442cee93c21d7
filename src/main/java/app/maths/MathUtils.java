/*
 * Java-callable forwards to Kotlin's roundToInt, where ties round toward positive infinity: 2.5
 * gives 3 and -2.5 gives -2; NaN throws, and values past the int range clamp to its ends.
 */
package app.maths;

import kotlin.math.MathKt;

/** Rounding the image code sizes bitmaps with (Kotlin's roundToInt). */
public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }
}
