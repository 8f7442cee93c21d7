/*
 * Adapts an HTTP callback to ActionCallback: a response maps to onSuccess and a failure to
 * onFailure, while the response, request and exception are all dropped.
 */
package app.utils;

import app.net.HttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** 将 HTTP 请求回调转发给 ActionCallback */
public final class LoadCallbackAdapter extends HttpClient.HttpCallback<Response> {
    public final ActionCallback callback;

    public LoadCallbackAdapter(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response result) {
        callback.onSuccess();
    }

    @Override
    public void onFailure(Request request, Exception exception) {
        callback.onFailure();
    }
}
