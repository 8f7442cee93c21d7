package app.ad.loader;

import app.ads.RewardAdSource;
import androidx.appcompat.app.AppCompatActivity;
import callback.TaskExecutor;
import K7.ServiceRegistry;
import b9.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

public abstract class RewardedAdLoader extends AdLoaderBase {

    public RewardedAd rewardedAd;

    /** Set while a reward ad session runs (the loader of AdPreloader), cleared when it ends. */
    public Object analytics;

    public final void destroy() {
        RewardedAd currentAd = rewardedAd;
        if (currentAd != null) {
            currentAd.setFullScreenContentCallback(null);
            rewardedAd = null;
        }
        loading = false;
    }

    public final void load(AppCompatActivity activityHost) {
        if (loading || rewardedAd != null) {
            return;
        }
        Context applicationContext = activityHost.getApplicationContext();
        Intrinsics.checkNotNull(applicationContext);
        if (shouldSkipLoad(applicationContext)) {
            showFallback(applicationContext);
            return;
        }
        AdRequest.Builder builder = new AdRequest.Builder();
        RewardAdSource source = (RewardAdSource) this;
        RewardedContentCallback contentCallback = new RewardedContentCallback(source, applicationContext);
        RewardedLoadCallback loadCallback = new RewardedLoadCallback(source, applicationContext, contentCallback);
        boolean started = true;
        try {
            TaskExecutor listener = this.listener;
            if (listener != null) {
                listener.onLoadStart();
            }
            RewardedAd.load(applicationContext, getAdUnitId(applicationContext), builder.build(), loadCallback);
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
