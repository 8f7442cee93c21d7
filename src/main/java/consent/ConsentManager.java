/*
 * A process-wide singleton. The consent listeners keep no state of their own and end by calling
 * finish. canRequestAds reads consentInformation, and is false until that field is set.
 */
package consent;

import com.google.android.ump.ConsentInformation;

import utils.ConsentCallbacks;

/**
 * The user's ad consent, through Google's User Messaging Platform. The splash screen asks for the consent
 * state; when the answer is in (or could not be had) the listener hears onFinished.
 */
public final class ConsentManager {
    private static final ConsentManager instance = new ConsentManager();

    public ConsentCallbacks.Listener listener;
    /**
     * Null until set from outside this class; while it is null, canRequestAds is false.
     */
    public ConsentInformation consentInformation;

    private ConsentManager() {
    }

    public static ConsentManager getInstance() {
        return instance;
    }

    /** Whether ads may be requested under the consent the user gave (or that was not required). */
    public boolean canRequestAds() {
        ConsentInformation information = consentInformation;
        return information != null && information.canRequestAds();
    }

    /** Tells the listener once that the consent step is over. */
    public void finish() {
        ConsentCallbacks.Listener current = listener;
        // Clearing the field before the call makes a second finish do nothing, whether it comes
        // from both replies arriving or from a repeat. It also lets the listener set a new
        // listener from inside onFinished.
        listener = null;
        if (current != null) {
            current.onFinished();
        }
    }
}
