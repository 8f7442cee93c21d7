package app.ad.loader;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.RewardAdSource;
import callback.TaskExecutor;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import com.google.android.gms.ads.AdError;

public final class RewardedContentCallback extends FullScreenContentCallback {

    public final RewardedAdLoader loader;
    public final Context context;

    public RewardedContentCallback(RewardAdSource loader, Context context) {
        this.loader = loader;
        this.context = context;
    }

    @Override // X3.m_2
    public final void onAdClicked() {
        AdLoaderBase loader = this.loader;
        TaskExecutor listener = loader.listener;
        loader.recordClick(this.context);
        Intrinsics.checkNotNullParameter(loader.getLogTag() + " onAdClicked", "msg");
    }

    @Override // X3.m_2
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        RewardedAdLoader loader = this.loader;
        loader.destroy();
        TaskExecutor listener = loader.listener;
        if (listener != null) {
            listener.onClose();
        }
        Intrinsics.checkNotNullParameter(loader.getLogTag() + " onAdDismissedFullScreenContent", "msg");
    }

    @Override // X3.m_2
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        super.onAdFailedToShowFullScreenContent(error);
        RewardedAdLoader loader = this.loader;
        loader.destroy();
        TaskExecutor listener = loader.listener;
        if (listener != null) {
            listener.onClose();
        }
        Intrinsics.checkNotNullParameter(loader.getLogTag() + " onAdFailedToShowFullScreenContent: " + error.getMessage(), "msg");
    }

    @Override // X3.m_2
    public final void onAdImpression() {
        AdLoaderBase loader = this.loader;
        TaskExecutor listener = loader.listener;
        Intrinsics.checkNotNullParameter(loader.getLogTag() + " onAdImpression", "msg");
    }

    @Override // X3.m_2
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        AdLoaderBase loader = this.loader;
        TaskExecutor listener = loader.listener;
        Intrinsics.checkNotNullParameter(loader.getLogTag() + " onAdShowedFullScreenContent", "msg");
    }
}
