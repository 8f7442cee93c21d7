/*
 * isBlank treats null, empty and whitespace-only strings as blank.
 */
package app.util2;

import java.util.regex.Pattern;

public final class Strings {
    static {
        Pattern.compile("\\$\\{(.*?)\\}");
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }
}
