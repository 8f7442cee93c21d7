package app.ads;

import X8.k_2;
import X8.z_2;

import adinit.InitializationListener;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import d9.h_2;

import function.p_2;

import app.room.schema.AvatarAdInitializerProvider;

import w9.D_2;

/**
 * Coroutine body for the AdMob initialisation. The annotation records the suspend-function
 * metadata the coroutine runtime reads.
 */
@d9.e_2(c = "snap.ai.alledor.ad.AdUtils$initAdmob$1", f = "AdUtils.kt", l = {}, m = "invokeSuspend")
public final class AdmobInitCoroutine extends h_2 implements p_2 {
    public final Context appContext;

    public AdmobInitCoroutine(Context context, b9.e_2<? super AdmobInitCoroutine> continuation) {
        super(2, (b9.e_2) continuation);
        this.appContext = context;
    }

    @Override
    public final b9.e_2 c(b9.e_2 continuation, Object obj) {
        return new AdmobInitCoroutine(this.appContext, continuation);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        D_2 coroutineScope = (D_2) obj;
        return ((AdmobInitCoroutine) c((b9.e_2) obj2, coroutineScope)).o(z_2.a);
    }

    // Never suspends. It does its work synchronously and returns the unit value.
    @Override
    public final Object o(Object obj) {
        c9.a_2 coroutineSingletons = c9.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any SDK work starts.
        k_2.b(obj);
        AvatarAdInitializerProvider avatarAdInitializerProvider = new AvatarAdInitializerProvider(1);
        Context context = this.appContext;
        L1.i_2.a(context);
        // An initialisation exception is printed, not propagated, so a failing SDK cannot crash
        // the coroutine scope.
        try {
            MobileAds.initialize(context, new InitializationListener(avatarAdInitializerProvider));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return z_2.a;
    }
}
