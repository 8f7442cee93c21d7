// Stand-in for the native a.bd.jniutils.TokenUtils (libjniutils), which signs and encrypts the
// app's requests to the AI backend and decrypts its answers. The protocol is the one the
// replacement server (stubs/server/AiServer) checks and undoes: stubs.server.TokenProtocol.
package a.bd.jniutils;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import stubs.server.TokenProtocol;

public final class TokenUtils {
    public static final TokenUtils INSTANCE = new TokenUtils();

    /** The key of each request time sent lately (ApiResponse reads it when a decrypt fails). */
    private final Map<Long, String> keys = new LinkedHashMap<Long, String>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Long, String> eldest) {
            return size() > 256;
        }
    };

    private TokenUtils() {
    }

    /** The sealed body and the time it was sealed for (sent as the "--v2-time" header). */
    public final Pair<String, Long> encrypt(Context context, String content) {
        long time = System.currentTimeMillis();
        String key = TokenProtocol.keyFor(time);
        synchronized (keys) {
            keys.put(time, key);
        }
        return new Pair<>(TokenProtocol.seal(key, content), time);
    }

    /** The opened answer data, or "" when it was not sealed for this time. */
    public final String decrypt(long time, String data) {
        String key;
        synchronized (keys) {
            key = keys.get(time);
        }
        try {
            return TokenProtocol.open(key != null ? key : TokenProtocol.keyFor(time), data);
        } catch (Exception e) {
            return "";
        }
    }

    /** The "token" header for a request uid. */
    public final String f(Context context, String uid) {
        return TokenProtocol.token(uid);
    }
}
