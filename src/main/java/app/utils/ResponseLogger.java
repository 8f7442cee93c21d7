/*
 * Serves as the fire-and-forget callback of an OkHttp request. A failure or an answer is written
 * to the log under the report's name, and nothing else happens.
 */
package app.utils;

import java.io.IOException;

import app.media2.Logger;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Logs the answer to a purchase report; nothing waits on it. */
public final class ResponseLogger implements Callback {
    public final String name;

    public ResponseLogger(String name) {
        this.name = name;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.log(3, "IapFbUtils", name + " failed: " + e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // try-with-resources closes the response after its body is read, which frees the
        // connection. A missing body logs as empty text.
        try (Response r = response) {
            Logger.log(3, "IapFbUtils", name + ": " + r.code() + " " + (r.body() != null ? r.body().string() : ""));
        }
    }
}
