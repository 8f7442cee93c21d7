/*
 * Appends the five parts in order to a fresh builder and returns it unfinished, so the caller can
 * keep appending; e.g. of("w=", 3, ", h=", 4, ";") holds w=3, h=4;.
 */
package helpers;

/** Starts a message from five parts (the app's shared string-building helper); the caller appends the rest. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String a, Object b, String c, Object d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    /** {@link #of} under the name GalleryActivity calls. */
    public static StringBuilder build(String a, Object b, String c, Object d, String e) {
        return of(a, b, c, d, e);
    }
}
