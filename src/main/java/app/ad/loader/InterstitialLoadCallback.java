package app.ad.loader;

import com.google.android.gms.ads.LoadAdError;

import android.content.Context;
import android.os.Build;


import callback.TaskExecutor;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final Context context;

    public InterstitialLoadCallback(Context context) {
        this.context = context;
    }

    @Override // k4.b_2
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        String message = loadAdError.getMessage();
        super.onAdFailedToLoad(loadAdError);
        snap.ai.alledor.ad.InterstitialAd interstitialAdManager = snap.ai.alledor.ad.InterstitialAd.instance;
        interstitialAdManager.loading = false;
        interstitialAdManager.destroy();
        TaskExecutor listener = interstitialAdManager.listener;
        if (listener != null) {
            listener.onLoadFailed(message);
        }
        Intrinsics.checkNotNullParameter("InterstitialAd onAdFailedToLoad errorCode " + loadAdError.getCode() + " " + message, "msg");
    }

    @Override // k4.b_2
    public final void onAdLoaded(InterstitialAd p0) {
        InterstitialAd interstitialAd = (InterstitialAd) p0;
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        super.onAdLoaded(interstitialAd);
        snap.ai.alledor.ad.InterstitialAd interstitialAdManager = snap.ai.alledor.ad.InterstitialAd.instance;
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
