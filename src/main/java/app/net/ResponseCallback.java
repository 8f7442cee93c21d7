/*
 * Adapts an OkHttp Callback to HttpCallback. Only status 200 counts as success; it goes straight
 * to onSuccess on OkHttp's worker thread, which must then close the response. Other codes and
 * network errors are posted to the main thread as FailureNotifier.
 */
package app.net;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import app.net.HttpClient.HttpCallback;

import java.io.IOException;

public final class ResponseCallback implements Callback {
    public final Request request;
    public final HttpCallback callback;
    public final HttpClient client;

    public ResponseCallback(HttpClient client, Request request, HttpCallback callback) {
        this.client = client;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call call, Response response) {
        int httpCode = response.code();
        if (httpCode == 200) {
            if (callback != null) {
                callback.onSuccess(response);
            }
        } else {
            Exception e = new Exception("response coder：" + httpCode + " message: " + response.message());
            // Closed here because the failure path never hands the response to the callback.
            response.close();
            client.mainHandler.post(new FailureNotifier(callback, request, e));
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        client.mainHandler.post(new FailureNotifier(callback, request, e));
    }
}
