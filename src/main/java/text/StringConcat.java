/*
 * Static helpers that join strings with the + operator or a StringBuilder; a null string or object
 * becomes the text "null", and only concat's builder must be non-null.
 */
package text;

/** Joins strings, as the compiler's string concatenation does. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat2(String first, String second) {
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String join(String first, Object second, String third, Object fourth) {
        return first + second + third + fourth;
    }

    /** The builder's text so far, then the two strings. */
    public static String concat(StringBuilder builder, String second, String third) {
        // Appends to the caller's builder, so the builder keeps the added text afterwards.
        return builder.append(second).append(third).toString();
    }

    /** prefix, the number, suffix. */
    public static String format(int value, String prefix, String suffix) {
        // format(5, "#", "!") gives "#5!".
        return prefix + value + suffix;
    }
}
