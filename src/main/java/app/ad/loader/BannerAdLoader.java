package app.ad.loader;

import X3.l_2;

import B1.TaskExecutor;
import K7.ServiceRegistry;
import L1.EmojiMetadataReader;
import b9.ErrorLogger;
import m9.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.zzfrw;

import f4.s_2;

public abstract class BannerAdLoader extends AdLoaderBase {

    public X3.j_2 adView;

    public int adSizeMode;

    public final void destroy(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            loading = false;
            l_2 view = adView;
            if (view != null) {
                view.a();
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

    public final X3.h_2 buildAdSize(Activity activity) {
        if (adSizeMode == 1) {
            return new X3.h_2(300, 250);
        }
        Context applicationContext = activity.getApplicationContext();
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(outMetrics);
        int width = (int) (outMetrics.widthPixels / outMetrics.density);
        X3.h_2 bannerSize = X3.h_2.i;
        zzfrw handler = j4.g.b;
        int widthInPixels = -1;
        Resources resources;
        DisplayMetrics displayMetrics;
        int screenHeight;
        if (applicationContext != null && (resources = (applicationContext.getApplicationContext() != null
                ? applicationContext.getApplicationContext() : applicationContext).getResources()) != null
                && (displayMetrics = resources.getDisplayMetrics()) != null && resources.getConfiguration() != null) {
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            screenHeight = -1;
        }
        X3.h_2 adSize;
        if (screenHeight == -1) {
            adSize = X3.h_2.k;
        } else {
            // anchored adaptive height: scaled by width, capped at 15% of the screen height (max 90), at least 50
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int height = Math.max(Math.min(width > 655 ? Math.round(width / 728.0F * 90.0F)
                    : width > 632 ? 81
                    : width > 526 ? Math.round(width / 468.0F * 60.0F) : width > 432 ? 68 : Math.round(width / 320.0F * 50.0F), maxHeight),
                    50);
            adSize = new X3.h_2(width, height);
        }
        adSize.d = true;
        int adWidth = adSize.a;
        StringBuilder sb = new StringBuilder();
        if (adWidth != -3) {
            if (adWidth != -1) {
                j4.g util = s_2.f.a;
                widthInPixels = j4.g.b(applicationContext, adWidth);
            } else {
                widthInPixels = applicationContext.getResources().getDisplayMetrics().widthPixels;
            }
        }
        Intrinsics.checkNotNullParameter(sb.append(widthInPixels).append(" # ").append(adSize.a(applicationContext)).toString(), "msg");
        Intrinsics.checkNotNullParameter(adWidth + " # " + adSize.b, "msg");
        return adSize;
    }

    public final void load(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Context applicationContext = activity.getApplicationContext();
        if (applicationContext == null) {
            return;
        }
        EmojiMetadataReader.init(applicationContext);
        if (loading || adView != null) {
            return;
        }
        if (shouldSkipLoad(applicationContext)) {
            showFallback(applicationContext);
            return;
        }
        X3.j_2 view = new X3.j_2(applicationContext);
        BannerAdListener adListener = new BannerAdListener(this, view, applicationContext);
        try {
            view.setAdUnitId(getAdUnitId(applicationContext));
            view.setAdSize(buildAdSize(activity));
            X3.g.a_2 builder = new X3.g.a_2();
            view.setAdListener(adListener);
            TaskExecutor taskExecutor = listener;
            if (taskExecutor != null) {
                taskExecutor.onLoadStart();
            }
            Intrinsics.checkNotNullParameter(getLogTag() + " load", "msg");
            view.b(new X3.g(builder));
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
