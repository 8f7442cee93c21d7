// Stand-in for the native dev.hardstone.decode.Decoder, which opens the app's packed asset data
// (the certificate data at assets/res/cer that the a.bd.jniutils checks read). The asset is
// returned as text, Base64-decoded first when it is Base64.
package dev.hardstone.decode;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class Decoder {
    /** True: this stand-in needs no native library. */
    public static boolean isLoaded = true;
    /** The same, under the name the face attribute detector reads. */
    public static boolean nativeLoaded = true;

    private Decoder() {
    }

    /** The asset at path as text; throws when there is no such asset. */
    public static String getAllJsonNative(AssetManager assets, String path) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (InputStream in = assets.open(path)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                raw.write(buf, 0, n);
            }
        }
        String text = new String(raw.toByteArray(), StandardCharsets.UTF_8).trim();
        if (!text.isEmpty() && text.matches("[A-Za-z0-9+/=\\s]+") && !text.startsWith("{") && !text.startsWith("[")) {
            try {
                return new String(Base64.getMimeDecoder().decode(text), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException notBase64) {
                return text;
            }
        }
        return text;
    }
}
