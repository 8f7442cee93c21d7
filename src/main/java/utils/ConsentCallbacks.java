/*
 * Holds one shared listener, built when the class loads; the lambda asks ConsentManager at call
 * time, so it logs the consent as it stands when onFinished runs.
 */
package utils;

import app.media2.Logger;
import consent.ConsentManager;

/** What the splash screen does once the consent step is over. */
public final class ConsentCallbacks {
    public interface Listener {
        void onFinished();
    }

    /** Logs whether ads may be requested under the consent now known. */
    public static final Listener listener = () ->
            Logger.log("ConsentManager", "consent finished, can request ads: " + ConsentManager.getInstance().canRequestAds());

    private ConsentCallbacks() {
    }
}
