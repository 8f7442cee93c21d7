/*
 * A single static language test: null yields false, and the match ignores case, so "ID" also
 * counts.
 */
package ratedialog;

import java.util.Locale;

/** Locale tests of the rating dialog. */
public final class LocaleChecker {
    private LocaleChecker() {
    }

    /** True for Indonesian ("in", its old code, or "id"). */
    public static boolean isIndonesia(Locale locale) {
        if (locale == null) {
            return false;
        }
        String language = locale.getLanguage();
        return "in".equalsIgnoreCase(language) || "id".equalsIgnoreCase(language);
    }
}
