// Part of the stand-in for the native a.bd.jniutils library: the certificate check its calls
// carry. The certificate data (the app's res/cer asset, opened by dev.hardstone.decode.Decoder)
// lists SHA-256 digests of the signing certificates the library serves; the check passes only
// when the running app is signed with one of them.
package a.bd.jniutils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.security.MessageDigest;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CertificateCheck {
    private static final Pattern DIGEST = Pattern.compile("(?i)\\b[0-9a-f]{2}(?::?[0-9a-f]{2}){31}\\b");

    private CertificateCheck() {
    }

    static boolean verified(Context context, String certificateData) {
        if (context == null || certificateData == null || certificateData.isEmpty()) {
            return false;
        }
        Set<String> allowed = new HashSet<>();
        Matcher m = DIGEST.matcher(certificateData);
        while (m.find()) {
            allowed.add(m.group().replace(":", "").toLowerCase(Locale.ROOT));
        }
        if (allowed.isEmpty()) {
            return false;
        }
        try {
            for (Signature signature : signatures(context)) {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
                StringBuilder hex = new StringBuilder();
                for (byte b : digest) {
                    hex.append(String.format(Locale.ROOT, "%02x", b));
                }
                if (allowed.contains(hex.toString())) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    @SuppressWarnings("deprecation")
    private static Signature[] signatures(Context context) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        if (Build.VERSION.SDK_INT >= 28) {
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
            if (info.signingInfo != null && info.signingInfo.getApkContentsSigners() != null) {
                return info.signingInfo.getApkContentsSigners();
            }
            return new Signature[0];
        }
        PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        return info.signatures != null ? info.signatures : new Signature[0];
    }
}
