// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads: 23.6.0 is not served, 25.5.0 lacks
// its play-services-ads-api, 19.0.1 lacks this API). There is no ad network here: nothing loads.
// No ad is ever shown, so no value is ever paid: the type only carries the members the app reads.
package com.google.android.gms.ads;

public final class AdValue {
    private final int precisionType;
    private final long valueMicros;

    private AdValue(int precisionType, long valueMicros) {
        this.precisionType = precisionType;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
