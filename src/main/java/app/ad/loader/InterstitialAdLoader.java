package app.ad.loader;

import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;

import callback.TaskExecutor;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

// 插屏广告
public abstract class InterstitialAdLoader extends AdLoaderBase {

    public InterstitialAd interstitialAd;

    public final void destroy() {
        try {
            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(null);
            }
            interstitialAd = null;
            loading = false;
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public final void show(Activity activity) {
        Context applicationContext = activity.getApplicationContext();
        final InterstitialAd ad = interstitialAd;
        if (ad == null) {
            return;
        }
        super.loading = false;
        try {
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public final void onAdClicked() {
                    AdLoaderBase loader = InterstitialAdLoader.this;
                    Intrinsics.checkNotNullParameter(loader.getLogTag() + " onAdClicked", "msg");
                    Context context = applicationContext;
                    Intrinsics.checkNotNull(context);
                    loader.recordClick(context);
                }

                @Override
                public final void onAdDismissedFullScreenContent() {
                    System.currentTimeMillis();
                    InterstitialAdLoader loader = InterstitialAdLoader.this;
                    loader.destroy();
                    TaskExecutor listener = loader.listener;
                    if (listener != null) {
                        listener.onClose();
                    }
                    Intrinsics.checkNotNullParameter(loader.getLogTag() + " close -> onAdDismissedFullScreenContent", "msg");
                }

                @Override
                public final void onAdFailedToShowFullScreenContent(AdError error) {
                    Intrinsics.checkNotNullParameter(error, "p0");
                    System.currentTimeMillis();
                    InterstitialAdLoader loader = InterstitialAdLoader.this;
                    loader.destroy();
                    TaskExecutor listener = loader.listener;
                    if (listener != null) {
                        listener.onClose();
                    }
                    Intrinsics.checkNotNullParameter(loader.getLogTag() + " close -> onAdFailedToShowFullScreenConten " + error.getCode() + " " + error.getMessage(), "msg");
                }

                @Override
                public final void onAdImpression() {
                    AdLoaderBase loader = InterstitialAdLoader.this;
                    Intrinsics.checkNotNullParameter(loader.getLogTag() + " onAdImpression", "msg");
                }

                @Override
                public final void onAdShowedFullScreenContent() {
                    AdLoaderBase loader = InterstitialAdLoader.this;
                    Intrinsics.checkNotNullParameter(loader.getLogTag() + " show -> onAdShowedFullScreenContent", "msg");
                }
            });
            ad.show(activity);
        } catch (Exception e2) {
            e2.printStackTrace();
            Unit unit = Unit.INSTANCE;
        }
    }
}
