package app.ads;

import app.ad.loader.RewardedAdLoader;

import android.content.Context;

import m9.t_2;

public final class RewardAdSource extends RewardedAdLoader {
    /**
     * Holds the current ad unit id. The callback swaps in the next fallback id before reloading.
     */
    public final t_2<String> valueHolder;

    public RewardAdSource(t_2<String> valueHolder) {
        this.valueHolder = valueHolder;
    }

    @Override // app.ad.loader.RewardedAdLoader
    public final String getAdUnitId(Context context) {
        // The id is read each time the method is called, so a reload uses whatever id was placed
        // in the holder last.
        Object obj = this.valueHolder.m;
        m9.k_2.d(obj, "element");
        return (String) obj;
    }

    @Override
    public final String getAnalyticsName() {
        return "RewardAd";
    }
}
