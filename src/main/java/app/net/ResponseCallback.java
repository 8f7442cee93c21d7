package app.net;

import H9.d_2;
import H9.e_2;
import H9.w_2;
import H9.z_2;

import app.net.HttpClient.HttpCallback;

import java.io.IOException;

public final class ResponseCallback implements e_2 {
    public final w_2 request;
    public final HttpCallback callback;
    public final HttpClient client;

    public ResponseCallback(HttpClient client, w_2 request, HttpCallback callback) {
        this.client = client;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void f(d_2 call, z_2 response) {
        int httpCode = response.p;
        // Only status 200 counts as success, so other 2xx codes are reported as failures.
        if (httpCode == 200) {
            if (callback != null) {
                // Unlike failures, success is delivered directly on the calling thread rather than
                // posted to the main handler.
                callback.onSuccess(response);
            }
        } else {
            Exception e = new Exception("response coder：" + httpCode + " message: " + response.o);
            client.mainHandler.post(new FailureNotifier(callback, request, e));
        }
    }

    @Override
    public void i(d_2 call, IOException e) {
        client.mainHandler.post(new FailureNotifier(callback, request, e));
    }
}
