package app.ad.loader;

import Z9.RewardAdSource;
import G3.AppUtils;
import f.ActivityHost;
import B1.TaskExecutor;
import K7.ServiceRegistry;
import L1.EmojiMetadataReader;
import b9.ErrorLogger;
import m9.Intrinsics;

import android.content.Context;

public abstract class RewardedAdLoader extends AdLoaderBase {

    public r4.c_2 rewardedAd;

    public AppUtils analytics;

    public final void destroy() {
        r4.c_2 currentAd = rewardedAd;
        if (currentAd != null) {
            currentAd.setFullScreenContentCallback(null);
            rewardedAd = null;
        }
        loading = false;
    }

    public final void load(ActivityHost activityHost) {
        EmojiMetadataReader.init(activityHost);
        if (loading || rewardedAd != null) {
            return;
        }
        Context applicationContext = activityHost.getApplicationContext();
        Intrinsics.checkNotNull(applicationContext);
        if (shouldSkipLoad(applicationContext)) {
            showFallback(applicationContext);
            return;
        }
        X3.g.a_2 builder = new X3.g.a_2();
        RewardAdSource source = (RewardAdSource) this;
        RewardedContentCallback contentCallback = new RewardedContentCallback(source, applicationContext);
        RewardedLoadCallback loadCallback = new RewardedLoadCallback(source, applicationContext, contentCallback);
        boolean started = true;
        try {
            TaskExecutor listener = this.listener;
            if (listener != null) {
                listener.onLoadStart();
            }
            r4.c_2.load(applicationContext, getAdUnitId(applicationContext), new X3.g(builder), loadCallback);
        } catch (Exception e) {
            TaskExecutor listener = this.listener;
            if (listener != null) {
                listener.onLoadFailed(e.getMessage());
            }
            e.printStackTrace();
            ErrorLogger errorLogger = (ErrorLogger) ServiceRegistry.holder.errorLogger;
            if (errorLogger != null) {
                errorLogger.report(applicationContext, e);
            }
            started = false;
        }
        loading = started;
    }
}
