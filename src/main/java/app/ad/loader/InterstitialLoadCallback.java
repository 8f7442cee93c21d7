package app.ad.loader;

import X3.n_2;

import android.content.Context;
import android.os.Build;

import snap.ai.alledor.ad.InterstitialAdManager;

import B1.TaskExecutor;
import m9.Intrinsics;

public final class InterstitialLoadCallback extends k4.b_2 {

    public final Context context;

    public InterstitialLoadCallback(Context context) {
        this.context = context;
    }

    @Override // k4.b_2
    public final void onAdFailedToLoad(n_2 loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        String message = loadAdError.b;
        super.onAdFailedToLoad(loadAdError);
        InterstitialAdManager interstitialAdManager = InterstitialAdManager.instance;
        interstitialAdManager.loading = false;
        interstitialAdManager.destroy();
        TaskExecutor listener = interstitialAdManager.listener;
        if (listener != null) {
            listener.onLoadFailed(message);
        }
        Intrinsics.checkNotNullParameter("InterstitialAd onAdFailedToLoad errorCode " + loadAdError.a + " " + message, "msg");
    }

    @Override // k4.b_2
    public final void onAdLoaded(Object p0) {
        k4.a_2 interstitialAd = (k4.a_2) p0;
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        super.onAdLoaded(interstitialAd);
        InterstitialAdManager interstitialAdManager = InterstitialAdManager.instance;
        interstitialAdManager.loading = false;
        if (Build.VERSION.SDK_INT >= 35) {
            interstitialAd.setImmersiveMode(true);
        }
        interstitialAdManager.interstitialAd = interstitialAd;
        TaskExecutor listener = interstitialAdManager.listener;
        if (listener != null) {
            listener.onLoaded(this.context);
        }
        interstitialAd.setOnPaidEventListener(new InterstitialPaidListener(this.context, interstitialAd));
    }
}
