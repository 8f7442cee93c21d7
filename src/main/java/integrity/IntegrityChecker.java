/*
 * Gives screens the app's signing-certificate text, read through SignatureVerifier, and a fail
 * path that halts the VM. fetch and getSignature return exactly what readSignature returns, and
 * random is the same Random.Default object as INSTANCE.
 */
package integrity;

import androidx.appcompat.app.AppCompatActivity;

import app.integrity.SignatureVerifier;
import kotlin.random.Random;

/**
 * The signing-certificate check some screens run in onCreate: they compare a slice of the app's
 * signature with the expected one (the whole slice, or a random-length prefix of it) and call
 * fail, which stops the app, when it differs.
 */
public final class IntegrityChecker {
    /** Picks the prefix length of the partial comparison. */
    public static final Random INSTANCE = Random.Default;
    /**
     * Same Random.Default object as INSTANCE, so either name reaches one generator.
     */
    public static final Random random = INSTANCE;

    private IntegrityChecker() {
    }

    /** The app's signing certificate as text ("" when it can't be read). */
    public static String readSignature(AppCompatActivity activity) {
        return SignatureVerifier.getSignature(activity);
    }

    /** readSignature, as the template demo page names it. */
    public static String fetch(AppCompatActivity activity) {
        return readSignature(activity);
    }

    public static String getSignature(AppCompatActivity activity) {
        return readSignature(activity);
    }

    /** The signature did not match: the app is stopped. */
    public static RuntimeException fail() {
        // haltVm runs first. Returning the exception lets a caller write throw fail(), and the
        // exception is reached only if haltVm returns.
        SignatureVerifier.haltVm();
        return new IllegalStateException("signature check failed");
    }
}
