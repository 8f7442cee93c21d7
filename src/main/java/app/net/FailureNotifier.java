/*
 * Runnable posted to the main-thread Handler by ResponseCallback and FileDownloadCallback; it
 * hands a failed request and its exception to the HttpCallback, and does nothing when the callback
 * is null.
 */
package app.net;

import okhttp3.Request;

import app.net.HttpClient.HttpCallback;

public final class FailureNotifier implements Runnable {
    public final HttpCallback callback;
    public final Request request;
    public final Exception exception;

    public FailureNotifier(HttpCallback callback, Request request, Exception exception) {
        this.callback = callback;
        this.request = request;
        this.exception = exception;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onFailure(request, exception);
        }
    }
}
