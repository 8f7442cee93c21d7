package app.net;

import H9.c_2;
import H9.s_2;
import H9.u_2;
import H9.w_2;
import H9.x_2;
import H9.y_2;
import H9.z_2;

import X8.i_2;

import a.bd.jniutils.TokenUtils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.media2.Logger;

import app.utils.AppUtils2;

import java.io.IOException;

public final class HttpClient {
    public final u_2 client;
    public final Handler mainHandler;

    public static volatile HttpClient instance;

    /**
     * Double-checked locking; instance is volatile so other threads never see a half-built client.
     */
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
        u_2.a_2 builder = new u_2.a_2();
        builder.c(10L);
        builder.b();
        builder.a(10L);
        // The interceptor is added before the client is built, so every request from this client
        // passes through it.
        builder.c.add(new CloudStoreManager());

        client = new u_2(builder);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public abstract static class HttpCallback<T> {
        /**
         * 成功回调
         */
        public abstract void onSuccess(z_2 response);

        /**
         * 失败回调，在主线程
         */
        public abstract void onFailure(w_2 request, Exception exception);
    }

    /**
     * 构造编码的请求
     * @param url URL
     * @param content 数据
     * @return 请求
     */
    public static w_2 buildRequest(String url, String content) {
        s_2 contentType = null;
        i_2 encryptData;
        long time;
        try {
            TokenUtils tokenUtils = TokenUtils.INSTANCE;
            Context context = AppUtils2.getContext();
            encryptData = tokenUtils.encrypt(context, content);
        } catch (Exception e) {
            e.printStackTrace();
            encryptData = null;
        }
        // When encryption fails, the plain content is sent and a trailing "/v2/" is cut to "/",
        // e.g. ".../api/v2/" becomes ".../api/", so the request goes to the unencrypted endpoint.
        if (encryptData == null) {
            if (url.endsWith("/v2/")) {
                url = url.substring(0, url.length() - 3);
            }
            Logger.log(2, "OkHttpUtils", "encrypt failed, url: " + url);
            Logger.log(2, "OkHttpUtils", "param: " + content);
            // A time of 0 in the --v2-time header marks the body as not encrypted.
            time = 0;
        } else {
            Logger.log(2, "OkHttpUtils", "url: " + url);
            Logger.log(2, "OkHttpUtils", "param: " + content);
            String encrypted = (String) encryptData.m;
            time = (Long) encryptData.n;
            Logger.log(2, "OkHttpUtils", time + ", encrypted param: " + encrypted);
            content = encrypted;
        }
        // If the media type cannot be parsed, contentType stays null and the body is sent without
        // one.
        try {
            contentType = s_2.a_2.a("application/json; charset=utf-8");
        } catch (IllegalArgumentException e) {
        }

        x_2 body = y_2.a_2.a(content, contentType);
        w_2.a_2 builder = new w_2.a_2();
        builder.f(url);
        builder.c("--v2-time", String.valueOf(time));
        builder.d("POST", body);
        return builder.b();
    }

    /**
     * Blocks the calling thread; returns null on IOException instead of throwing.
     */
    public z_2 get(String url) {
        w_2.a_2 builder = new w_2.a_2();
        builder.d("GET", null);
        builder.f(url);
        w_2 request = builder.b();
        try {
            // 调用未声明 IOException，仅供编译器识别
            if (false) {
                throw new IOException();
            }
            return new L9.e_2(client, request).a();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public z_2 getCached(String url) {
        w_2.a_2 builder = new w_2.a_2();
        builder.d("GET", null);
        builder.f(url);
        // The string form of the cache control decides whether the header is set or removed; an
        // empty form removes Cache-Control.
        c_2 cacheControl = c_2.n;
        String value = cacheControl.toString();
        if (value.length() == 0) {
            builder.c.e("Cache-Control");
        } else {
            builder.c("Cache-Control", value);
        }
        w_2 request = builder.b();
        try {
            // 调用未声明 IOException，仅供编译器识别
            if (false) {
                throw new IOException();
            }
            return new L9.e_2(client, request).a();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Blocks the calling thread and, unlike get, lets IOException reach the caller.
     */
    public z_2 postSync(String url, String content) {
        w_2 request = buildRequest(url, content);
        return new L9.e_2(client, request).a();
    }

    /**
     * Non-200 responses and network errors reach callback.onFailure on the main thread.
     */
    public void postAsync(String url, HttpCallback callback, String content) {
        w_2 request = buildRequest(url, content);
        new L9.e_2(client, request).t(new ResponseCallback(this, request, callback));
    }
}
