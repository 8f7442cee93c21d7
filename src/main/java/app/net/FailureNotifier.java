package app.net;

import H9.w_2;

import app.net.HttpClient.HttpCallback;

public final class FailureNotifier implements Runnable {
    public final HttpCallback callback;
    public final w_2 request;
    public final Exception exception;

    public FailureNotifier(HttpCallback callback, w_2 request, Exception exception) {
        this.callback = callback;
        this.request = request;
        this.exception = exception;
    }

    /**
     * Runs on the main thread; a null callback silently drops the failure.
     */
    @Override
    public void run() {
        if (callback != null) {
            callback.onFailure(request, exception);
        }
    }
}
