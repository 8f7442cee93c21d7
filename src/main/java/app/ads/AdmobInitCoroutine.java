/*
 * Coroutine body that initializes the Google Mobile Ads SDK with a captured context. create copies
 * that context into a fresh instance for each start, and invoke builds that instance and runs
 * invokeSuspend on it directly. invokeSuspend calls MobileAds.initialize with an
 * InitializationListener wrapping a new AvatarAdInitializerProvider. The body never suspends, so
 * it finishes in one call and returns Unit.
 */
package app.ads;

import kotlin.ResultKt;
import kotlin.Unit;

import adinit.InitializationListener;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.room.schema.AvatarAdInitializerProvider;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "snap.ai.alledor.ad.AdUtils$initAdmob$1", f = "AdUtils.kt", l = {}, m = "invokeSuspend")
public final class AdmobInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured when the coroutine is built and carried into every copy made by create.
    public final Context appContext;

    public AdmobInitCoroutine(Context context, Continuation<? super AdmobInitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.appContext = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdmobInitCoroutine(this.appContext, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((AdmobInitCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, which is the standard first
        // step of a suspend lambda body.
        ResultKt.throwOnFailure(obj);
        AvatarAdInitializerProvider avatarAdInitializerProvider = new AvatarAdInitializerProvider(1);
        Context context = this.appContext;
        // An initialization error is printed and swallowed, so the coroutine still completes
        // normally with Unit.
        try {
            MobileAds.initialize(context, new InitializationListener(avatarAdInitializerProvider));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
