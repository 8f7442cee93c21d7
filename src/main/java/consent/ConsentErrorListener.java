/*
 * A failure ends the consent step the same way a success does, so the step finishes either way.
 */
package consent;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.media2.Logger;

/** The consent state could not be updated: the consent step ends without an answer. */
public final class ConsentErrorListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        // The error may be null, and the message is then logged as null.
        Logger.log("ConsentManager", "consent update failed: " + (error == null ? null : error.getMessage()));
        ConsentManager.getInstance().finish();
    }
}
