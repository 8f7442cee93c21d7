/*
 * Keeps the analytics switch and turns any name into one Firebase accepts: every character that is
 * not an ASCII letter, digit or underscore becomes an underscore, then the result is cut to 40.
 */
package app.analytics;

/** The analytics switch as read from the preferences (-1 until read), and event/parameter names in Firebase's form. */
public final class AnalyticsHelper {
    public static int analyticsEnabled = -1;

    private AnalyticsHelper() {
    }

    /** Firebase names: letters, digits and underscores, at most 40 characters. */
    public static String formatName(String name) {
        String clean = name.replaceAll("[^A-Za-z0-9_]", "_");
        // The cut comes after the replacement, so a 45-character cleaned name keeps its first 40
        // characters.
        return clean.length() > 40 ? clean.substring(0, 40) : clean;
    }
}
