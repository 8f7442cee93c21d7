package app.net;

import H9.z_2;

import app.net.HttpClient.HttpCallback;

public final class SuccessNotifier implements Runnable {
    public final z_2 response;
    public final HttpCallback callback;

    public SuccessNotifier(HttpCallback callback, z_2 response) {
        this.callback = callback;
        this.response = response;
    }

    /**
     * Posted to the main thread; a null callback silently drops the response.
     */
    @Override
    public void run() {
        if (callback != null) {
            callback.onSuccess(response);
        }
    }
}
