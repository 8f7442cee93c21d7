/*
 * Keeps the manager and the context it was built with. On success it logs the consent status and
 * finishes the step.
 */
package consent;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

import app.media2.Logger;

/** The consent state was updated: the consent step is over (no form is shown by this app). */
public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentManager manager;
    public final Context context;

    public ConsentUpdateListener(ConsentManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Reads consentInformation, so that field must be set before this listener fires.
        // Otherwise this throws NullPointerException before finish runs.
        Logger.log("ConsentManager", "consent status " + manager.consentInformation.getConsentStatus());
        manager.finish();
    }
}
