/*
 * Defines the preference key and fallback ID for each ad placement. At class initialization it
 * picks either the plain keys or the _NEW keys, according to a lazily read config flag. AdConfig
 * looks each key up and uses the fallback when nothing is stored.
 */
package snap.ai.alledor.ad;

import kotlin.Lazy;
import app.avatar.ConfigValueProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class AdUnits {
    /**
     * This must stay declared above the AdId fields, because static initializers run in text order
     * and would otherwise find it null when they call isNewAdEnabled.
     */
    public static final Lazy newAdFlag = LazyKt.lazy(new ConfigValueProvider(1));

    public static boolean isNewAdEnabled() {
        // The lazy value is computed on first read and reused afterwards; the cast unboxes it, so
        // a null result would throw.
        return (boolean) newAdFlag.getValue();
    }

    /**
     * Each unit reads the flag once while the class initializes, so a later flag change in the
     * same process does not switch keys.
     */
    public static final AdId bannerAdUnit = isNewAdEnabled() ?
            new AdId("B_ADMOB_R_NEW", "YOUR_B_ADMOB_R_AD_UNIT_ID") :
            new AdId("B_ADMOB_R", "YOUR_B_ADMOB_R_AD_UNIT_ID");

    public static final AdId bannerCardAdUnit = isNewAdEnabled() ?
            new AdId("BC_ADMOB_R_NEW", "YOUR_BC_ADMOB_R_AD_UNIT_ID") :
            new AdId("BC_ADMOB_R", "YOUR_BC_ADMOB_R_AD_UNIT_ID");

    public static final AdId splashInterstitialAdUnit = isNewAdEnabled() ?
            new AdId("I_SPLASH_ADMOB_R_NEW", "YOUR_I_SPLASH_ADMOB_R_AD_UNIT_ID") :
            new AdId("I_SPLASH_ADMOB_R", "YOUR_I_SPLASH_ADMOB_R_AD_UNIT_ID");

    public static final AdId interstitialAdUnit = isNewAdEnabled() ?
            new AdId("I_ADMOB_R_NEW", "YOUR_I_ADMOB_R_AD_UNIT_ID") :
            new AdId("I_ADMOB_R", "YOUR_I_ADMOB_R_AD_UNIT_ID");

    public static final AdId rewardHighAdUnit = isNewAdEnabled() ?
            new AdId("RV_ADMOB_H_NEW", "YOUR_RV_ADMOB_H_NEW_AD_UNIT_ID") :
            new AdId("RV_ADMOB_H", "YOUR_RV_ADMOB_H_AD_UNIT_ID");

    public static final AdId rewardMediumAdUnit = isNewAdEnabled() ?
            new AdId("RV_ADMOB_M_NEW", "YOUR_RV_ADMOB_M_NEW_AD_UNIT_ID") :
            new AdId("RV_ADMOB_M", "YOUR_RV_ADMOB_M_AD_UNIT_ID");

    public static final AdId rewardRetryAdUnit = isNewAdEnabled() ?
            new AdId("RV_ADMOB_R_NEW", "YOUR_RV_ADMOB_R_NEW_AD_UNIT_ID") :
            new AdId("RV_ADMOB_R", "YOUR_RV_ADMOB_R_AD_UNIT_ID");

    /**
     * key names the stored preference to read, and id is the value returned when that preference
     * is absent; equals and hashCode use both fields.
     */
    public static final class AdId {
        public final String key;
        public final String id;

        public AdId(String key, String id) {
            this.key = key;
            this.id = id;
        }

        @Override
        public String toString() {
            return "AdId(key=" + key + ", id=" + id + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AdId)) return false;
            AdId adId = (AdId) other;
            if (!Intrinsics.areEqual(key, adId.key)) return false;
            if (!Intrinsics.areEqual(id, adId.id)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = key.hashCode() * 31;
            return id.hashCode() + result;
        }
    }
}
