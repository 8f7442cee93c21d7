/*
 * Append helpers that build a toString in steps: startFields or formatInterleaved open a builder,
 * and appendInts or appendStrings add to it. Each appends its arguments in order with no
 * separators.
 */
package strings;

/** A step of a value class's toString: four parts appended in order. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** Starts a toString: "a" + b + c + d + e. */
    public static StringBuilder startFields(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** Appends int a, label b, int c, label d. */
    public static void appendInts(StringBuilder sb, int a, String b, int c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * Appends the four strings in order; a null one appends "null".
     */
    public static void appendStrings(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /** Starts a toString with two ints: prefix + first + middle + second + suffix. */
    public static StringBuilder formatInterleaved(int first, int second, String prefix, String middle, String suffix) {
        // For example, (3, 7, "Size(w=", ", h=", ")") gives "Size(w=3, h=7)".
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }
}
