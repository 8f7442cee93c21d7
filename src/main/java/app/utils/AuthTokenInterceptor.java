package app.utils;

import a.bd.jniutils.TokenUtils;

import H9.r_2;
import H9.w_2;
import H9.z_2;
import M9.f_2;
import m9.k_2;
import retrofit.RetrofitUtil;

import java.util.UUID;

/**
 * Adds a fresh random uid and a token derived from it to each outgoing request.
 */
public final class AuthTokenInterceptor implements r_2 {
    @Override
    public final z_2 a(f_2 chain) {
        w_2.a_2 newRequest = chain.e.a();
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
