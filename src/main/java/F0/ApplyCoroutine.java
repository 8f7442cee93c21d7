/*
 * Passes each paid event of one rewarded ad to the loader's report, together with the ad unit id
 * for the stored context, the mediation adapter class that served the ad, and the format label
 * "REWARDED"; the loader, context and ad are fixed when the listener is built.
 */
package F0;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ad.loader.RewardedAdLoader;

/** Reports the revenue of a shown rewarded ad, as the banner and interstitial paid listeners do. */
public final class ApplyCoroutine implements OnPaidEventListener {
    public final RewardedAdLoader loader;
    public final Context context;
    public final RewardedAd rewardedAd;

    public ApplyCoroutine(RewardedAdLoader loader, Context context, RewardedAd rewardedAd) {
        this.loader = loader;
        this.context = context;
        this.rewardedAd = rewardedAd;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        ResponseInfo info = rewardedAd.getResponseInfo();
        // When the ad has no response info, the network goes into the report as null instead of
        // the call failing.
        String adNetwork = info != null ? info.getMediationAdapterClassName() : null;
        loader.reportPaidEvent(context, adValue, loader.getAdUnitId(context), adNetwork, "REWARDED");
    }
}
