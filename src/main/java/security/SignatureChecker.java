/*
 * Static pass-throughs to IntegrityChecker. getSignature, readSignature and getSignatureHex all
 * return IntegrityChecker.readSignature for the activity, and fail returns the exception that
 * IntegrityChecker.fail builds.
 */
package security;

import androidx.appcompat.app.AppCompatActivity;

import integrity.IntegrityChecker;
import kotlin.random.Random;

/**
 * The second signing-certificate check of the guarded screens: the same comparison as
 * IntegrityChecker on another slice of the signature.
 */
public final class SignatureChecker {
    public static final Random random = IntegrityChecker.INSTANCE;

    private SignatureChecker() {
    }

    public static String getSignature(AppCompatActivity activity) {
        return IntegrityChecker.readSignature(activity);
    }

    public static String readSignature(AppCompatActivity activity) {
        return getSignature(activity);
    }

    /** getSignature under the name the new-user Pro page calls. */
    public static String getSignatureHex(AppCompatActivity activity) {
        return getSignature(activity);
    }

    /** The signature did not match: the app is stopped. */
    public static RuntimeException fail() {
        // Returns the exception instead of throwing it, so the caller writes throw fail() and that
        // path ends there.
        return IntegrityChecker.fail();
    }
}
