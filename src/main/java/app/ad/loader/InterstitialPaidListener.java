package app.ad.loader;

import X3.r_2;

import android.content.Context;

import snap.ai.alledor.ad.InterstitialAdManager;

public final class InterstitialPaidListener implements r_2 {

    public final Context context;
    public final k4.a_2 interstitialAd;

    public InterstitialPaidListener(Context context, k4.a_2 interstitialAd) {
        this.context = context;
        this.interstitialAd = interstitialAd;
    }

    @Override // X3.r_2
    public final void a(X3.i_2 adValue) {
        InterstitialAdManager interstitialAdManager = InterstitialAdManager.instance;
        Context context = this.context;
        String adUnitId = interstitialAdManager.getAdUnitId(context);
        interstitialAdManager.reportPaidEvent(context, adValue, adUnitId, this.interstitialAd.getResponseInfo().a(), "INTERSTITIAL");
    }
}
