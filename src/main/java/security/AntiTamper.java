/*
 * protect adds no logic of its own: whatever SignatureVerifier.verifySignature does with the
 * activity is the whole check.
 */
package security;

import androidx.appcompat.app.AppCompatActivity;

import app.integrity.SignatureVerifier;

/**
 * Run first in the onCreate of a guarded screen: the app's shared signing-certificate check
 * (SignatureVerifier, which also gives up on a hooked package manager), before the screen's own
 * slice check. A mismatch halts the app.
 */
public final class AntiTamper {
    private AntiTamper() {
    }

    public static void protect(AppCompatActivity activity) {
        SignatureVerifier.verifySignature(activity);
    }
}
