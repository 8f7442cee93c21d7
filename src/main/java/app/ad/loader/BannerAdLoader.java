package app.ad.loader;


import callback.TaskExecutor;
import K7.ServiceRegistry;
import b9.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;


import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public abstract class BannerAdLoader extends AdLoaderBase {

    public AdView adView;

    public int adSizeMode;

    public final void destroy(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            loading = false;
            AdView view = adView;
            if (view != null) {
                view.destroy();
            }
            adView = null;
            Intrinsics.checkNotNullParameter(getLogTag() + ":destroy", "msg");
        } catch (Exception e2) {
            loading = false;
            e2.printStackTrace();
            ErrorLogger errorLogger = (ErrorLogger) ServiceRegistry.holder.errorLogger;
            if (errorLogger != null) {
                errorLogger.report(context, e2);
            }
        }
    }

    public final AdSize buildAdSize(Activity activity) {
        if (adSizeMode == 1) {
            return new AdSize(300, 250);
        }
        Context applicationContext = activity.getApplicationContext();
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(outMetrics);
        int width = (int) (outMetrics.widthPixels / outMetrics.density);
        // Anchored adaptive banner for the current orientation (public API of the ads SDK).
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(applicationContext, width);
        int adWidth = adSize.getWidth();
        int widthInPixels = adSize.getWidthInPixels(applicationContext);
        StringBuilder sb = new StringBuilder();
        Intrinsics.checkNotNullParameter(sb.append(widthInPixels).append(" # ").append(adSize.getHeightInPixels(applicationContext)).toString(), "msg");
        Intrinsics.checkNotNullParameter(adWidth + " # " + adSize.getHeight(), "msg");
        return adSize;
    }

    public final void load(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Context applicationContext = activity.getApplicationContext();
        if (applicationContext == null) {
            return;
        }
        if (loading || adView != null) {
            return;
        }
        if (shouldSkipLoad(applicationContext)) {
            showFallback(applicationContext);
            return;
        }
        AdView view = new AdView(applicationContext);
        BannerAdListener adListener = new BannerAdListener(this, view, applicationContext);
        try {
            view.setAdUnitId(getAdUnitId(applicationContext));
            view.setAdSize(buildAdSize(activity));
            AdRequest.Builder builder = new AdRequest.Builder();
            view.setAdListener(adListener);
            TaskExecutor taskExecutor = listener;
            if (taskExecutor != null) {
                taskExecutor.onLoadStart();
            }
            Intrinsics.checkNotNullParameter(getLogTag() + " load", "msg");
            view.loadAd(builder.build());
            loading = true;
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger errorLogger = (ErrorLogger) ServiceRegistry.holder.errorLogger;
            if (errorLogger != null) {
                errorLogger.report(applicationContext, th);
            }
            destroy(applicationContext);
            loading = false;
        }
    }

    public final void attachTo(Context context, ViewGroup adLayout) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adLayout, "adLayout");
        try {
            View view = adView;
            if (view != null) {
                ViewGroup viewGroup = (ViewGroup) view.getParent();
                if (viewGroup != null) {
                    viewGroup.removeAllViews();
                }
                adLayout.removeAllViews();
                adLayout.addView(view);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            ErrorLogger errorLogger = (ErrorLogger) ServiceRegistry.holder.errorLogger;
            if (errorLogger != null) {
                errorLogger.report(context, e2);
            }
            destroy(context);
        }
    }
}
