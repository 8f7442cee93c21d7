/*
 * Interstitial loader singleton that takes its unit ID from the interstitialAdUnit config entry.
 * While the cooldown check is true, it uses one of two fixed IDs instead.
 */
package snap.ai.alledor.ad;

import android.content.Context;

import app.ads.AdCooldownChecker;
import app.ad.loader.InterstitialAdLoader;

/**
 * 通用插页广告配置
 */
public final class InterstitialAd extends InterstitialAdLoader {

    public static final InterstitialAd instance = new InterstitialAd();

    @Override
    public String getName() {
        return "InterstitialAd";
    }

    @Override
    public String getAdUnitId(Context context) {
        if (AdCooldownChecker.isAdCooldownActive(context)) {
            // Each call picks either fixed ID with equal chance, so two loads in a row may use
            // different IDs.
            return Math.random() < 0.5
                    ? "ca-app-pub-3940256099942544/1033173712"
                    : "ca-app-pub-3940256099942544/8691691433";
        }
        return AdConfig.getAdIdConfig(context, AdUnits.interstitialAdUnit);
    }
}
