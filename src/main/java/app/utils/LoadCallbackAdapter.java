package app.utils;

import app.net.HttpClient;

/** 将 HTTP 请求回调转发给 ActionCallback */
public final class LoadCallbackAdapter extends HttpClient.HttpCallback<H9.z_2> {
    public final ActionCallback callback;

    public LoadCallbackAdapter(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(H9.z_2 result) {
        // The HTTP result is discarded; only success is passed on.
        callback.onSuccess();
    }

    @Override
    public void onFailure(H9.w_2 request, Exception exception) {
        // The request and exception are dropped; callers only learn that the request failed.
        callback.onFailure();
    }
}
