package app.ad.loader;

import X3.n_2;

import Z9.RewardAdSource;
import B1.TaskExecutor;
import F0.ApplyCoroutine;
import m9.Intrinsics;

import android.content.Context;
import android.os.Build;

public final class RewardedLoadCallback extends r4.d_2 {

    public final RewardedAdLoader loader;
    public final Context context;
    public final RewardedContentCallback fullScreenCallback;

    public RewardedLoadCallback(RewardAdSource loader, Context context, RewardedContentCallback callback) {
        this.loader = loader;
        this.context = context;
        this.fullScreenCallback = callback;
    }

    @Override // r4.d_2
    public final void onAdFailedToLoad(n_2 adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        String str = adError.b;
        super.onAdFailedToLoad(adError);
        RewardedAdLoader loader = this.loader;
        loader.loading = false;
        loader.destroy();
        TaskExecutor listener = loader.listener;
        if (listener != null) {
            listener.onLoadFailed(str);
        }
        Intrinsics.checkNotNullParameter(loader.getLogTag() + " errorCode " + adError.a + " onRewardedAdFailedToLoad: " + str, "msg");
    }

    @Override // r4.d_2
    public final void onAdLoaded(Object p0) {
        r4.c_2 rewardedAd = (r4.c_2) p0;
        Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
        super.onAdLoaded(rewardedAd);
        if (Build.VERSION.SDK_INT >= 35) {
            rewardedAd.setImmersiveMode(true);
        }
        rewardedAd.setFullScreenContentCallback(this.fullScreenCallback);
        RewardedAdLoader loader = this.loader;
        loader.rewardedAd = rewardedAd;
        loader.loading = false;
        TaskExecutor listener = loader.listener;
        Context context = this.context;
        if (listener != null) {
            listener.onLoaded(context);
        }
        Intrinsics.checkNotNullParameter(loader.getLogTag() + " onRewardedAdLoaded", "msg");
        rewardedAd.setOnPaidEventListener(new ApplyCoroutine(loader, context, rewardedAd));
    }
}
