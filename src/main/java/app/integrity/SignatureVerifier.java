/*
 * Reads the app's first signing certificate as a character string and stops the process when part
 * of it does not match a fixed fragment. getSignature returns an empty string instead of the
 * certificate when the package manager's inner mPM object is a dynamic proxy, or when the
 * application class, named App, has a superclass whose name contains "Killer". verifySignature
 * checks characters 2028 to 2058 of that string against the expected fragment, either fully or
 * only up to a random index drawn from the shared startupToken. Any mismatch or exception calls
 * haltVm.
 */
package app.integrity;


import kotlin.random.RandomKt;

import android.content.Context;
import android.content.pm.PackageManager;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.Charset;
import java.util.Arrays;


import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import androidx.appcompat.app.AppCompatActivity;

public final class SignatureVerifier {
    /**
     * Seeded with the clock at class load, so the prefix lengths drawn in verifySignature differ
     * between runs.
     */
    public static final kotlin.random.Random startupToken = RandomKt.Random(System.currentTimeMillis());

    /** The token under the name the guarded pages pick their partial comparison with. */
    public static final kotlin.random.Random random = startupToken;

    /** getSignature under the name the guarded pages call. */
    public static String readSignature(AppCompatActivity activity) {
        return getSignature(activity);
    }

    /** The signature did not match: the app is stopped. */
    public static RuntimeException fail() {
        haltVm();
        return new IllegalStateException("signature check failed");
    }

    /** The signature did not match (the name the gallery's checks call): the app is stopped. */
    public static void onTampered() {
        haltVm();
    }

    public static void haltVm() {
        System.exit(0);
        // Reached only if System.exit returns, which it does not do normally.
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    // Returns an empty string when the package manager is proxied or the application class looks hooked
    public static String getSignature(AppCompatActivity context) {
        String str = "";
        Context context2 = null;
        try {
            // Reflection reads the private mPM field of the package manager's class; a
            // java.lang.reflect.Proxy there yields the empty string.
            Field declaredField = context.getPackageManager().getClass().getDeclaredField("mPM");
            declaredField.setAccessible(true);
            if (Proxy.isProxyClass(declaredField.get(context.getPackageManager()).getClass())) {
                return str;
            }
        } catch (Exception e) {
            // When the field lookup fails, the stack trace is printed and the class-hierarchy test
            // still runs.
            try {
                e.printStackTrace();
            } catch (Exception ignored) {
                return str;
            }
        }
        try {
            context2 = context.getApplicationContext();
            // Only an application class whose simple name is exactly App gets a signature; any
            // other name reaches the empty-string return below.
            if (context2.getClass().getSimpleName().equals("App")) {
                Class cls = context2.getClass().getSuperclass();
                while (cls != null && !cls.getName().equals("android.app.Application")) {
                    // Case-sensitive, since ignoreCase is false; the walk stops at
                    // android.app.Application or the top of the hierarchy.
                    if (StringsKt.contains(cls.getName(), "Killer", false)) {
                        return str;
                    }
                    cls = cls.getSuperclass();
                }
                try {
                    // Flag 64 is PackageManager.GET_SIGNATURES; only the first signature is
                    // converted, as hex characters.
                    return context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures[0]
                            .toCharsString();
                } catch (PackageManager.NameNotFoundException ignored) {
                    return str;
                }
            }
            return str;
        } catch (Exception ignored) {
            return str;
        }
    }

    public static final void verifySignature(AppCompatActivity activity) {
        try {
            // An empty or shorter signature makes substring throw, and the catch below turns that
            // into haltVm.
            String substring = getSignature(activity).substring(2028, 2059);
            Charset charset = Charsets.UTF_8;
            byte[] bytes = substring.getBytes(charset);
            byte[] expected = "f96bf29b9e06ca593aae2c177258893".getBytes(charset);
            // Clock parity picks the mode: on even milliseconds only a prefix is compared, on odd
            // ones all 31 bytes.
            if (System.currentTimeMillis() % 2 == 0) {
                // Compare only a randomly sized prefix of the signature
                int nextInt = startupToken.nextInt(0, bytes.length / 2);
                int result = 134217728;
                int index = 0;
                while (true) {
                    if (index > nextInt) {
                        break;
                    }
                    if (bytes[index] != expected[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                // result keeps its initial value only when every compared byte matched; a mismatch
                // sets 16, making the XOR nonzero.
                if ((134217728 ^ result) != 0) {
                    haltVm();
                    throw null;
                }
                return;
            }
            if (!Arrays.equals(expected, bytes)) {
                haltVm();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            haltVm();
            throw null;
        }
    }
}
