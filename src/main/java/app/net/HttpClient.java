/*
 * Wraps one shared OkHttpClient, created lazily through getInstance, together with a main-looper
 * Handler that the callback classes use to deliver results on the UI thread. POST bodies are built
 * by buildRequest, which encrypts the payload and stamps a time header. postSync then runs the
 * call on the caller's thread, or postAsync queues it with a ResponseCallback. The GET helpers
 * execute synchronously, return null on I/O failure and leave closing the response to the caller;
 * download builds on get.
 */
package app.net;

import okhttp3.CacheControl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;

import kotlin.Pair;

import app.utils.AuthTokenInterceptor;
import java.util.concurrent.TimeUnit;

import a.bd.jniutils.TokenUtils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.media2.Logger;

import app.utils.AppUtils2;

import java.io.File;
import java.io.IOException;

public final class HttpClient {
    public final OkHttpClient client;
    public final Handler mainHandler;

    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully constructed client
     * to other threads.
     */
    public static volatile HttpClient instance;

    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    public HttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        builder.writeTimeout(10L, TimeUnit.SECONDS);
        builder.readTimeout(10L, TimeUnit.SECONDS);
        // Every call made through this client, posts and gets alike, passes through the token
        // interceptor.
        builder.addInterceptor(new AuthTokenInterceptor());

        client = builder.build();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Subclasses receive results from ResponseCallback, which calls onSuccess on OkHttp's worker
     * thread, or from SuccessNotifier on the main thread after a file download.
     */
    public abstract static class HttpCallback<T> {
        /**
         * 成功回调
         */
        public abstract void onSuccess(Response response);

        /**
         * 失败回调，在主线程
         */
        public abstract void onFailure(Request request, Exception exception);
    }

    /**
     * 构造编码的请求
     * @param url URL
     * @param content 数据
     * @return 请求
     */
    public static Request buildRequest(String url, String content) {
        MediaType contentType = null;
        Pair<String, Long> encryptData;
        long time;
        try {
            TokenUtils tokenUtils = TokenUtils.INSTANCE;
            Context context = AppUtils2.getContext();
            // Yields the encrypted body and a time value, or throws; both a throw and a null
            // result fall through to sending the plain content.
            encryptData = tokenUtils.encrypt(context, content);
        } catch (Exception e) {
            e.printStackTrace();
            encryptData = null;
        }
        if (encryptData == null) {
            // Without encryption the trailing v2 segment is cut, so a url ending in "/api/v2/"
            // ends in "/api/" instead, and the time header is sent as 0.
            if (url.endsWith("/v2/")) {
                url = url.substring(0, url.length() - 3);
            }
            Logger.log(2, "OkHttpUtils", "encrypt failed, url: " + url);
            Logger.log(2, "OkHttpUtils", "param: " + content);
            time = 0;
        } else {
            Logger.log(2, "OkHttpUtils", "url: " + url);
            Logger.log(2, "OkHttpUtils", "param: " + content);
            String encrypted = encryptData.getFirst();
            time = encryptData.getSecond();
            Logger.log(2, "OkHttpUtils", time + ", encrypted param: " + encrypted);
            content = encrypted;
        }
        try {
            // MediaType.get throws IllegalArgumentException only for a malformed string; if it
            // did, contentType would stay null and the body would carry no type.
            contentType = MediaType.get("application/json; charset=utf-8");
        } catch (IllegalArgumentException e) {
        }

        RequestBody body = RequestBody.create(content, contentType);
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        // The server receives the time from encryption, or 0 when the body is plain.
        builder.header("--v2-time", String.valueOf(time));
        builder.method("POST", body);
        return builder.build();
    }

    public Response get(String url) {
        Request.Builder builder = new Request.Builder();
        builder.method("GET", null);
        builder.url(url);
        Request request = builder.build();
        try {
            // 调用未声明 IOException，仅供编译器识别
            if (false) {
                throw new IOException();
            }
            // Blocks until the response arrives; the caller owns the returned Response and must
            // close it.
            return client.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Blocks the calling thread; writes url's body into file through a ".part" file, so the file is whole or
     * absent. The size written, or 0 when the download failed.
     */
    public long download(String url, File file) {
        Response response = get(url);
        if (response == null) {
            return 0;
        }
        try (Response r = response; ResponseBody body = r.body()) {
            if (!r.isSuccessful() || body == null) {
                Logger.log("HttpClient", "download failed " + r.code() + " " + url);
                return 0;
            }
            File part = new File(file.getPath() + ".part");
            try (BufferedSink sink = Okio.buffer(Okio.sink(part))) {
                sink.writeAll(body.source());
            }
            // An empty body also yields 0, so a 0 result does not tell a failure from an empty
            // file.
            return part.renameTo(file) ? file.length() : 0;
        } catch (IOException e) {
            Logger.log("HttpClient", "download failed " + e.getMessage() + " " + url);
            return 0;
        }
    }

    public Response getCached(String url) {
        Request.Builder builder = new Request.Builder();
        builder.method("GET", null);
        builder.url(url);
        // FORCE_NETWORK writes a no-cache directive, so this request goes to the server instead of
        // being answered from a cache.
        CacheControl cacheControl = CacheControl.FORCE_NETWORK;
        String value = cacheControl.toString();
        if (value.length() == 0) {
            builder.removeHeader("Cache-Control");
        } else {
            builder.header("Cache-Control", value);
        }
        Request request = builder.build();
        try {
            // 调用未声明 IOException，仅供编译器识别
            if (false) {
                throw new IOException();
            }
            return client.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public Response postSync(String url, String content) throws IOException {
        Request request = buildRequest(url, content);
        return client.newCall(request).execute();
    }

    public void postAsync(String url, HttpCallback callback, String content) {
        Request request = buildRequest(url, content);
        // Enqueues on OkHttp's dispatcher and returns at once; ResponseCallback routes the result
        // to the callback.
        client.newCall(request).enqueue(new ResponseCallback(this, request, callback));
    }
}
