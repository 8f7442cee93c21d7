// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads: 23.6.0 is not served, 25.5.0 lacks
// its play-services-ads-api, 19.0.1 lacks this API). There is no ad network here: nothing loads.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
