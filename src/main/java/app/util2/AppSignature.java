/*
 * Computes a SHA-1 digest of an installed package's signing certificate.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import F4.d_2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class AppSignature {

    @Deprecated
    public static byte[] getSignatureDigest(Context context, String str) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfoC = d_2.a(context).c(64, str);
        // Returns null unless the package reports exactly one signature, so absent or multiple
        // signers yield no digest.
        if (packageInfoC.signatures == null || packageInfoC.signatures.length != 1) {
            return null;
        }
        MessageDigest messageDigest = null;
        int i = 0;
        // Tries to obtain the SHA1 digest up to two times and returns null if both attempts fail.
        while (true) {
            if (i >= 2) {
                break;
            }
            try {
                messageDigest = MessageDigest.getInstance("SHA1");
                if (messageDigest != null) {
                    break;
                }
            } catch (NoSuchAlgorithmException e) {
            }
            i++;
        }
        if (messageDigest == null) {
            return null;
        }
        // Hashes the encoded bytes of the single signature.
        return messageDigest.digest(packageInfoC.signatures[0].toByteArray());
    }
}
