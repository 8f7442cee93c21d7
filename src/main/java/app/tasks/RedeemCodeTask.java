/*
 * Runs as a coroutine body. Its create/invoke pair makes a fresh copy for each launch.
 * invokeSuspend never suspends: it does the whole blocking HTTP call and JSON read in redeem, then
 * posts the result to the main handler. redeem is static and can also be called directly from any
 * background thread.
 */
package app.tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.media2.Logger;
import app.redeem.RedeemOutcome;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import prefs.PreferenceUtils;
import snap.ai.aiart.App;
import snap.ai.aiart.UserManager;

/**
 * Redeems a code (off the main thread): the account server (server_sub_url + "redeem/code/")
 * checks it for this user. Its answer {"status": "200", "data": {"credits": n}} puts n reward
 * credits on the account; "409" means the code was used before; any other answer (an unknown or
 * expired code, a server that does not know the request) refuses it; no answer at all is a network
 * error. The result goes to the callback on the main thread. Nothing is credited without the
 * server's yes.
 */
public final class RedeemCodeTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Used only when the server_sub_url preference is unset.
     */
    public static final String DEFAULT_SERVER = "https://api.example/";

    public final String code;
    public final Function1<RedeemOutcome.RedeemResult, Unit> callback;
    /**
     * Stays 0, since the body never suspends.
     */
    public int label;

    public RedeemCodeTask(String code, Function1 callback, Continuation<? super RedeemCodeTask> continuation) {
        // Arity 2: a scope and a continuation.
        super(2, (Continuation) continuation);
        this.code = code;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a new instance with the same code and callback, and label 0.
        return new RedeemCodeTask(code, callback, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((RedeemCodeTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A failure handed in is thrown here, before any request is made.
        ResultKt.throwOnFailure(result);
        // Blocks this thread for the whole request, up to the client's timeouts, so the coroutine
        // must be launched on a background dispatcher.
        RedeemOutcome.RedeemResult outcome = redeem(code);
        App.Companion.getHandler().post(() -> callback.invoke(outcome));
        return Unit.INSTANCE;
    }

    /** Asks the server about the code and applies its answer. */
    public static RedeemOutcome.RedeemResult redeem(String code) {
        // The path is appended directly, so the base must end with a slash.
        String base = PreferenceUtils.getString("server_sub_url", DEFAULT_SERVER);
        // A missing android id is sent as an empty uid.
        String uid = UserManager.cachedAndroidId.get();
        Request request = new Request.Builder()
                .url(base + "redeem/code/")
                .post(new FormBody.Builder()
                        .add("code", code)
                        .add("uid", uid != null ? uid : "")
                        .add("packageName", App.Companion.getContext().getPackageName())
                        .build())
                .build();
        // A new client is built for each call. A connect or read that runs past 15 s throws an
        // IOException and so ends as a network error.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build();
        String body;
        try (Response response = client.newCall(request).execute()) {
            // The body is read before the status check, inside the same try, so a failed read is
            // also a network error. The response is closed on every path.
            body = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) {
                Logger.log(3, "RedeemCodeTask", "refused: HTTP " + response.code());
                return RedeemOutcome.RedeemResult.RedeemExpired.INSTANCE;
            }
        } catch (IOException e) {
            Logger.log(3, "RedeemCodeTask", "no answer: " + e);
            return RedeemOutcome.RedeemResult.RedeemNetworkError.INSTANCE;
        }
        try {
            JSONObject json = new JSONObject(body);
            // optString gives "" when status is missing and turns a number 409 into "409", so
            // numeric and string statuses both match.
            String status = json.optString("status");
            if ("409".equals(status)) {
                return RedeemOutcome.RedeemResult.RedeemAlreadyUsed.INSTANCE;
            }
            JSONObject data = json.optJSONObject("data");
            // Missing data or a missing credits value counts as 0.
            long credits = data != null ? data.optLong("credits", 0) : 0;
            // A 200 answer with 0 credits falls through to RedeemExpired.
            if ("200".equals(status) && credits > 0) {
                // Credits are added only here, and then the feature flag is reloaded.
                UserManager.addReward(UserManager.REWARD_REDEEM, credits);
                UserManager.refreshFeatureFlag();
                return RedeemOutcome.RedeemResult.RedeemSuccess.INSTANCE;
            }
        } catch (JSONException e) {
            // A body that isn't JSON falls through to RedeemExpired as well.
            Logger.log(3, "RedeemCodeTask", "refused: not an answer: " + body);
        }
        return RedeemOutcome.RedeemResult.RedeemExpired.INSTANCE;
    }
}
