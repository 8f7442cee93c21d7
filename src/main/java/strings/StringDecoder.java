/*
 * Each overload returns value as given and never reads key, so decode(s, k), decode(s) and d(s, k)
 * all equal s, null included.
 */
package strings;

/**
 * The app's string holder. The strings it was given were blanked, so it decodes nothing:
 * each call hands back its first argument unchanged.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String value, String key) {
        return value;
    }

    public static String decode(String value) {
        return value;
    }

    public static String d(String value, String key) {
        return value;
    }
}
