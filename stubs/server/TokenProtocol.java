// Stand-in for the request protection the native a.bd.jniutils library and the AI backend share:
// the client (stubs/a/bd/jniutils/TokenUtils) and the replacement server (AiServer) both use this
// class. Bodies are sealed with AES-GCM under a key derived from the request time (the "--v2-time"
// header) and a secret both sides hold; a uid is signed with HMAC-SHA256 for the "token" header.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class TokenProtocol {
    private static final byte[] SECRET = "stubs.server shared request secret v2".getBytes(StandardCharsets.UTF_8);
    private static final SecureRandom RANDOM = new SecureRandom();

    private TokenProtocol() {
    }

    private static byte[] hmac(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return sb.toString();
    }

    /** The AES key for one request time, as 32 hex digits. */
    public static String keyFor(long time) {
        byte[] full = hmac("key:" + time);
        byte[] key = new byte[16];
        System.arraycopy(full, 0, key, 0, 16);
        return hex(key);
    }

    /** The "token" header value for a uid. */
    public static String token(String uid) {
        return hex(hmac("uid:" + uid));
    }

    private static SecretKeySpec spec(String keyHex) {
        byte[] key = new byte[keyHex.length() / 2];
        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) Integer.parseInt(keyHex.substring(i * 2, i * 2 + 2), 16);
        }
        return new SecretKeySpec(key, "AES");
    }

    /** Base64 of iv (12 bytes) followed by the AES-GCM ciphertext and tag. */
    public static String seal(String keyHex, String plain) {
        try {
            byte[] iv = new byte[12];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, spec(keyHex), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens what seal made; throws when the data was not sealed under this key or was altered. */
    public static String open(String keyHex, String data) throws GeneralSecurityException {
        byte[] in;
        try {
            in = Base64.getDecoder().decode(data.trim());
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("not base64", e);
        }
        if (in.length < 12 + 16) {
            throw new GeneralSecurityException("too short");
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, spec(keyHex), new GCMParameterSpec(128, in, 0, 12));
        byte[] plain = cipher.doFinal(in, 12, in.length - 12);
        return new String(plain, StandardCharsets.UTF_8);
    }
}
