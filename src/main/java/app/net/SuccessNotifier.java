/*
 * Runnable that FileDownloadCallback posts to the main thread to hand a finished response to
 * onSuccess; a null callback is skipped.
 */
package app.net;

import okhttp3.Response;

import app.net.HttpClient.HttpCallback;

public final class SuccessNotifier implements Runnable {
    public final Response response;
    public final HttpCallback callback;

    public SuccessNotifier(HttpCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onSuccess(response);
        }
    }
}
