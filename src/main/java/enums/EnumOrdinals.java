/*
 * Converts between one-based mode numbers and zero-based ordinals.
 */
package enums;

/** The crop view's touch modes (1 to n) as enum ordinals (0 to n-1). */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /** The modes 1..count. */
    public static int[] values(int count) {
        // For count 3 the array is {1, 2, 3}; count 0 gives an empty array.
        int[] modes = new int[count];
        for (int i = 0; i < count; i++) {
            modes[i] = i + 1;
        }
        return modes;
    }

    public static int ordinal(int mode) {
        // Mode 1 maps to ordinal 0, and mode 3 maps to ordinal 2.
        return mode - 1;
    }
}
