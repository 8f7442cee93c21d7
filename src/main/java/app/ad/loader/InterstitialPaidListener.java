package app.ad.loader;

import com.google.android.gms.ads.OnPaidEventListener;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialPaidListener implements OnPaidEventListener {

    public final Context context;
    public final InterstitialAd interstitialAd;

    public InterstitialPaidListener(Context context, InterstitialAd interstitialAd) {
        this.context = context;
        this.interstitialAd = interstitialAd;
    }

    @Override // X3.r_2
    public final void onPaidEvent(AdValue adValue) {
        snap.ai.alledor.ad.InterstitialAd interstitialAdManager = snap.ai.alledor.ad.InterstitialAd.instance;
        Context context = this.context;
        String adUnitId = interstitialAdManager.getAdUnitId(context);
        interstitialAdManager.reportPaidEvent(context, adValue, adUnitId, this.interstitialAd.getResponseInfo().getMediationAdapterClassName(), "INTERSTITIAL");
    }
}
