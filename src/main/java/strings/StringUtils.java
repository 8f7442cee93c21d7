/*
 * Static join helpers whose overloads differ only in name and number of parts; none adds a
 * separator, trims or checks for null. A path or URL join therefore needs the first part to end
 * with "/" itself: joinPath("/img/", "a.jpg") gives "/img/a.jpg", but "/img" gives "/imga.jpg".
 */
package strings;

/**
 * The app's string joins (base URL + path, folder + file name, prefix + id ...). Each form
 * appends its parts in order; a null part reads "null", as in string concatenation.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static String concat(Object a, Object b) {
        // String.valueOf on the first part makes the + a string join even when a is not a String,
        // and turns a null first part into "null".
        return String.valueOf(a) + b;
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String concat(Object a, Object b, Object c, Object d) {
        return String.valueOf(a) + b + c + d;
    }

    public static String concat(Object a, Object b, Object c, Object d, Object e) {
        return String.valueOf(a) + b + c + d + e;
    }

    public static String concatAll(Object a, Object b, Object c, Object d) {
        return String.valueOf(a) + b + c + d;
    }

    public static String join(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String join(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String join(Object a, Object b, Object c, Object d) {
        return String.valueOf(a) + b + c + d;
    }

    public static String combine(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String highlight(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String joinPath(Object dir, Object name) {
        return String.valueOf(dir) + name;
    }

    public static String resolvePath(Object dir, Object name) {
        return String.valueOf(dir) + name;
    }

    public static String resolve(Object dir, Object name) {
        return String.valueOf(dir) + name;
    }

    public static String resolveUrl(Object base, Object path) {
        return String.valueOf(base) + path;
    }

    public static String joinUrl(Object base, Object path) {
        return String.valueOf(base) + path;
    }

    public static String concatUrl(Object base, Object path) {
        return String.valueOf(base) + path;
    }

    /** Whether list holds a + b + c (as "+id+" in a list of ids written each as "+id+"). */
    public static boolean matchesCombinedName(String a, String b, String c, String list, boolean ignoreCase) {
        // Wrapping each id in "+" stops partial matches. With a "+", b "12" and c "+", the list
        // "+3++12+" matches but "+3++125+" does not. A null list gives false, and null parts are
        // joined as "null".
        return list != null && kotlin.text.StringsKt.contains(list, a + b + c, ignoreCase);
    }

    public static boolean isEmpty(CharSequence text) {
        // Only null or zero length counts as empty, so " " is not empty.
        return text == null || text.length() == 0;
    }

    /** text with every oldValue put as newValue (case counts). */
    public static String replace(String text, String oldValue, String newValue) {
        // Kotlin's replace swaps every non-overlapping match from left to right; e.g. "aaa" with
        // "aa" replaced by "b" gives "ba".
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
