package app.ad.loader;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import callback.TaskExecutor;

import com.google.android.gms.ads.AdValue;

import kotlin.jvm.internal.Intrinsics;

import prefs.PreferenceUtils;

import taichi.TaiChiState;


public abstract class AdLoaderBase {
    public int closePaidEventState = -1;
    public boolean loading;
    public TaskExecutor listener;

    /** The ad unit id the loader loads. */
    public abstract String getAdUnitId(Context context);

    /** The loader's name in logs (the subclasses name it; the reward loader by its analytics name). */
    public String getName() {
        return getAnalyticsName();
    }

    public String getAnalyticsName() {
        return getClass().getSimpleName();
    }

    public String getAdSlotId(Context context) {
        return getAdUnitId(context);
    }

    public String getLogTag() {
        return getName();
    }

    /** Whether today's ad click limit is reached, so no ad is loaded. */
    public final boolean shouldSkipLoad(Context context) {
        return isClickLimitReached(context);
    }

    /** Reports the load skipped for the click limit as a failed load. */
    public final void showFallback(Context context) {
        onAdLoadFailed(context);
    }

    public final void onLoadSkipped(Context context) {
        onAdLoadFailed(context);
    }

    public final boolean isClickLimitReached(Context context) {
        if (!PreferenceUtils.getBoolean(context, "", "is_support_click_limit", false)) {
            return false;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        long lastStartTime = PreferenceUtils.getPrefs(context).getLong("last_start_click_ad_time", 0L);
        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date();
        date.setTime(lastStartTime);
        Date date2 = new Date();
        date2.setTime(currentTimeMillis);
        if (!simpleDateFormat.format(date).equals(simpleDateFormat.format(date2))) {
            PreferenceUtils.getPrefs(context).edit().putInt("have_click_ad_times", 0).apply();
            PreferenceUtils.getPrefs(context).edit().putLong("last_start_click_ad_time", System.currentTimeMillis()).apply();
            return false;
        }
        int clickTimes = PreferenceUtils.getPrefs(context).getInt("have_click_ad_times", 0);
        StringBuilder sb = new StringBuilder();
        sb.append(getLogTag());
        sb.append(":click times ");
        sb.append(clickTimes);
        Intrinsics.checkNotNullParameter(sb.toString(), "msg");
        int maxClickTimes = !TextUtils.isEmpty("") ? PreferenceUtils.getInt(context, "", "ad_click_times", 10) : PreferenceUtils.getInt(context, null, "ad_click_times", 10);
        return clickTimes >= maxClickTimes;
    }

    public final void onAdLoadFailed(Context context) {
        this.loading = false;
        TaskExecutor taskExecutor = this.listener;
        if (taskExecutor != null) {
            taskExecutor.onLoadFailed("load failed,click limit!");
        }
        Intrinsics.checkNotNullParameter(getLogTag().concat(":onAdFailedToLoad load failed,click limit!"), "msg");
    }

    public final void recordClick(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!PreferenceUtils.getBoolean(context, "", "is_support_click_limit", false)) {
            return;
        }
        int clickTimes = PreferenceUtils.getPrefs(context).getInt("have_click_ad_times", 0) + 1;
        PreferenceUtils.getPrefs(context).edit().putInt("have_click_ad_times", clickTimes).apply();
        StringBuilder sb = new StringBuilder();
        sb.append(getLogTag());
        sb.append(":set clicked times ");
        sb.append(clickTimes);
        Intrinsics.checkNotNullParameter(sb.toString(), "msg");
    }

    public final void reportPaidEvent(Context context, AdValue value, String adUnitId, String adNetwork, String format) {
        try {
            if (this.closePaidEventState == -1) {
                this.closePaidEventState = PreferenceUtils.getInt(context, null, "closePaidEvent", 0);
            }
            if (this.closePaidEventState == 0) {
                Bundle bundle = new Bundle();
                bundle.putDouble("value", value.getValueMicros() / 1.0E6d);
                bundle.putString("currency", "USD");
                bundle.putString("adUnitId", adUnitId);
                bundle.putString("format", format);
                int precisionType = value.getPrecisionType();
                bundle.putString("precisionType", precisionType != 0 ? precisionType != 1 ? precisionType != 2 ? precisionType != 3 ? "Invalid" : "PRECISE" : "PUBLISHER_PROVIDED" : "ESTIMATED" : "UNKNOWN");
                bundle.putString("adNetwork", adNetwork);
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                firebaseAnalytics.logEvent("Ad_Impression_Revenue", bundle);
                Boolean cachedProEnabled = TaiChiState.proEnabled;
                boolean proEnabled;
                if (cachedProEnabled != null) {
                    proEnabled = cachedProEnabled;
                } else {
                    if (TaiChiState.sharedPreferences == null) {
                        TaiChiState.sharedPreferences = context.getSharedPreferences("sp_tai_chi", 0);
                    }
                    SharedPreferences sharedPreferences = TaiChiState.sharedPreferences;
                    proEnabled = sharedPreferences.getBoolean("taichi_pro_enable", false);
                    TaiChiState.proEnabled = proEnabled;
                }
                if (proEnabled) {
                    firebaseAnalytics.logEvent("Ad_Impression_Revenue_Pro", bundle);
                }
                TaiChiState.record(context, bundle);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
