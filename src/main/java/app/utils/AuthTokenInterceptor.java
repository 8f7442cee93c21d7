package app.utils;

import a.bd.jniutils.TokenUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import m9.k_2;
import retrofit.RetrofitUtil;

import java.util.UUID;

/**
 * Adds a fresh random uid and a token derived from it to each outgoing request.
 */
public final class AuthTokenInterceptor implements Interceptor {
    @Override
    public final Response a(Interceptor.Chain chain) {
        Request.Builder newRequest = chain.request().a();
        // A new uid per request, so no two requests share the uid and token pair.
        String uid = UUID.randomUUID().toString();
        k_2.d(uid, "toString(...)");
        RetrofitUtil util = RetrofitUtil.INSTANCE;
        String token = "";
        try {
            token = TokenUtils.INSTANCE.f(AppUtils.getContext(), uid);
        } catch (Exception e) {
            // the request is sent with an empty token
        }

        newRequest.a("uid", uid);
        newRequest.a("token", token);
        return chain.b(newRequest.b());
    }
}
