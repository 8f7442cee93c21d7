/*
 * Banner loader singleton that resolves its unit ID from the bannerCardAdUnit entry, or uses a
 * fixed ID while the cooldown check is true.
 */
package snap.ai.alledor.ad;

import android.content.Context;

import app.ads.AdCooldownChecker;
import app.ad.loader.BannerAdLoader;

public final class BannerCardAd extends BannerAdLoader {

    public static final BannerCardAd instance = new BannerCardAd();

    static {
        // Runs once the instance exists, so the setting is in place before any caller can reach
        // the instance.
        instance.adSizeMode = 1;
    }

    @Override
    public String getName() {
        return "BannerCardAd";
    }

    @Override
    public String getAdUnitId(Context context) {
        if (AdCooldownChecker.isAdCooldownActive(context)) {
            return "ca-app-pub-3940256099942544/6300978111";
        }
        return AdConfig.getAdIdConfig(context, AdUnits.bannerCardAdUnit);
    }
}
