package app.ad.loader;

import X3.m_2;

import X8.Unit;

import B1.TaskExecutor;
import m9.Intrinsics;

import android.app.Activity;
import android.content.Context;

// 插屏广告
public abstract class InterstitialAdLoader extends AdLoaderBase {

    public k4.a_2 interstitialAd;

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
        final k4.a_2 ad = interstitialAd;
        if (ad == null) {
            return;
        }
        super.loading = false;
        try {
            ad.setFullScreenContentCallback(new m_2() {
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
                public final void onAdFailedToShowFullScreenContent(X3.b_2 error) {
                    Intrinsics.checkNotNullParameter(error, "p0");
                    System.currentTimeMillis();
                    InterstitialAdLoader loader = InterstitialAdLoader.this;
                    loader.destroy();
                    TaskExecutor listener = loader.listener;
                    if (listener != null) {
                        listener.onClose();
                    }
                    Intrinsics.checkNotNullParameter(loader.getLogTag() + " close -> onAdFailedToShowFullScreenConten " + error.a + " " + error.b, "msg");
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
