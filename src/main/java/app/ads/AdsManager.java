/*
 * A static-only holder for one flag that is shared across screens.
 */
package app.ads;

/**
 * Ad state kept across screens. avoidSkipOnce: a one-time flag, set when the Pro retention dialog
 * (auto-dismiss mode) is closed with the back key.
 */
public final class AdsManager {
    public static boolean avoidSkipOnce;

    /**
     * Private, so the class is never instantiated.
     */
    private AdsManager() {
    }
}
