/*
 * Interstitial loader singleton for the splash placement, resolving its unit ID from
 * splashInterstitialAdUnit through AdConfig unless the cooldown check is true.
 */
package snap.ai.alledor.ad;

import android.content.Context;

import app.ads.AdCooldownChecker;
import app.ad.loader.InterstitialAdLoader;

public final class SplashInterstitialAd extends InterstitialAdLoader {

    public static final SplashInterstitialAd instance = new SplashInterstitialAd();

    @Override
    public String getName() {
        return "SplashInterstitialAd";
    }

    @Override
    public String getAdUnitId(Context context) {
        if (AdCooldownChecker.isAdCooldownActive(context)) {
            // While the cooldown check is true, a coin flip on Math.random() picks one of two
            // fixed IDs on each call.
            return Math.random() < 0.5 ? 
                "ca-app-pub-3940256099942544/1033173712" : 
                "ca-app-pub-3940256099942544/8691691433";
        }
        return AdConfig.getAdIdConfig(context, AdUnits.splashInterstitialAdUnit);
    }
}
