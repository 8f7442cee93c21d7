// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads: 23.6.0 is not served, 25.5.0 lacks
// its play-services-ads-api, 19.0.1 lacks this API). There is no ad network here: nothing loads.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
