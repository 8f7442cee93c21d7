package app.ad.loader;

import com.google.android.gms.ads.LoadAdError;

import app.ads.RewardAdSource;
import callback.TaskExecutor;
import F0.ApplyCoroutine;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {

    public final RewardedAdLoader loader;
    public final Context context;
    public final RewardedContentCallback fullScreenCallback;

    public RewardedLoadCallback(RewardAdSource loader, Context context, RewardedContentCallback callback) {
        this.loader = loader;
        this.context = context;
        this.fullScreenCallback = callback;
    }

    @Override // r4.d_2
    public final void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        String str = adError.getMessage();
        super.onAdFailedToLoad(adError);
        RewardedAdLoader loader = this.loader;
        loader.loading = false;
        loader.destroy();
        TaskExecutor listener = loader.listener;
        if (listener != null) {
            listener.onLoadFailed(str);
        }
        Intrinsics.checkNotNullParameter(loader.getLogTag() + " errorCode " + adError.getCode() + " onRewardedAdFailedToLoad: " + str, "msg");
    }

    @Override // r4.d_2
    public final void onAdLoaded(RewardedAd p0) {
        RewardedAd rewardedAd = (RewardedAd) p0;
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
