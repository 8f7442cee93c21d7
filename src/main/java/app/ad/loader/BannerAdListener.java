package app.ad.loader;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

import callback.TaskExecutor;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class BannerAdListener extends AdListener {
    public final AdView adView;
    public final Context context;
    public final BannerAdLoader loader;

    public BannerAdListener(BannerAdLoader bannerAdLoader, AdView adView, Context context) {
        this.loader = bannerAdLoader;
        this.adView = adView;
        this.context = context;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        BannerAdLoader bannerAdLoader = this.loader;
        Context context = this.context;
        bannerAdLoader.recordClick(context);
        Intrinsics.checkNotNullParameter(bannerAdLoader.getLogTag().concat(":onAdClicked"), "msg");
        if (bannerAdLoader.isClickLimitReached(context)) {
            try {
                View adView = bannerAdLoader.adView;
                if (adView != null) {
                    ViewGroup viewGroup = (ViewGroup) adView.getParent();
                    if (viewGroup != null) {
                        viewGroup.removeView(adView);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            bannerAdLoader.destroy(context);
        }
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        TaskExecutor taskExecutor = this.loader.listener;
        if (taskExecutor != null) {
            taskExecutor.onStart();
        }
        Intrinsics.checkNotNullParameter(this.loader.getLogTag().concat(":onAdClosed"), "msg");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        String message = loadAdError.getMessage();
        super.onAdFailedToLoad(loadAdError);
        this.loader.loading = false;
        TaskExecutor taskExecutor = this.loader.listener;
        if (taskExecutor != null) {
            taskExecutor.onLoadFailed(message);
        }
        Intrinsics.checkNotNullParameter(this.loader.getLogTag() + ":onAdFailedToLoad errorCode " + loadAdError.getCode() + " " + message, "msg");
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        Intrinsics.checkNotNullParameter(this.loader.getLogTag().concat("::onAdImpression"), "msg");
    }

    @Override
    public final void onAdLoaded() {
        BannerAdLoader bannerAdLoader = this.loader;
        AdView adView = this.adView;
        bannerAdLoader.adView = adView;
        bannerAdLoader.loading = false;
        adView.setDescendantFocusability(393216);
        super.onAdLoaded();
        TaskExecutor taskExecutor = this.loader.listener;
        Context context = this.context;
        if (taskExecutor != null) {
            taskExecutor.onLoaded(context);
        }
        Intrinsics.checkNotNullParameter(this.loader.getLogTag().concat(":onAdLoaded"), "msg");
        adView.setOnPaidEventListener(new BannerPaidListener(this.loader, context, adView));
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        Intrinsics.checkNotNullParameter(this.loader.getLogTag().concat(":onAdOpened"), "msg");
    }

    /** A loaded banner's paid event: reports the revenue as CallbackWrapper.onPaidEvent does ("BANNER"). */
    public static final class BannerPaidListener implements OnPaidEventListener {
        public final BannerAdLoader loader;
        public final Context context;
        public final AdView adView;

        public BannerPaidListener(BannerAdLoader loader, Context context, AdView adView) {
            this.loader = loader;
            this.context = context;
            this.adView = adView;
        }

        @Override
        public void onPaidEvent(AdValue adValue) {
            ResponseInfo responseInfo = adView.getResponseInfo();
            String adNetwork = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
            loader.reportPaidEvent(context, adValue, loader.getAdSlotId(context), adNetwork, "BANNER");
        }
    }
}
