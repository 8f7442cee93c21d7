/*
 * An OkHttp interceptor that adds two headers to every outgoing request: uid, a fresh random UUID,
 * and token, a value TokenUtils computes from the app context and that same UUID.
 */
package app.utils;

import a.bd.jniutils.TokenUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.jvm.internal.Intrinsics;
import retrofit.RetrofitUtil;

import java.util.UUID;
import java.io.IOException;

public final class AuthTokenInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder newRequest = chain.request().newBuilder();
        String uid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uid, "toString(...)");
        RetrofitUtil util = RetrofitUtil.INSTANCE;
        String token = "";
        try {
            token = TokenUtils.INSTANCE.f(AppUtils.getContext(), uid);
        } catch (Exception e) {
            // the request is sent with an empty token
        }

        // addHeader appends rather than replaces, so a request that already carries a uid or token
        // header ends up with two of that header.
        newRequest.addHeader("uid", uid);
        newRequest.addHeader("token", token);
        return chain.proceed(newRequest.build());
    }
}
