/*
 * Keeps AdConfig.currentActivity pointed at the latest created or resumed activity and uses
 * lifecycle events to drive ads. On creation it hides the navigation bars of the Google ads
 * activity on API 35 and newer, and shows an already loaded splash interstitial when a ProActivity
 * starts fresh. On resume it picks the ad work by screen type: the main screen loads a banner, the
 * gallery and result screens attach the shared banner into a container, image crop and the current
 * edit screen load a card banner, and the create screen may preload an interstitial depending on a
 * stored mode. For pro users the banner and card listeners get an "is pro" error instead of a
 * load.
 */
package app.ads;

import app.ad.loader.InterstitialAdLoader;
import app.ad.loader.InterstitialLoadCallback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import callback.TaskExecutor;

import com.google.android.gms.ads.AdActivity;

import app.appdata.AppDataStore;

import app.media2.Logger;

import snap.ai.alledor.activity.BaseActivity;
import snap.ai.alledor.activity.CreateActivity;
import snap.ai.alledor.activity.EditeImageActivity;
import snap.ai.alledor.activity.GalleryActivity;
import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.alledor.activity.ImageCropActivity;
import snap.ai.alledor.activity.MainActivity;
import snap.ai.alledor.activity.ProActivity;
import snap.ai.alledor.activity.ResultActivity;
import snap.ai.alledor.ad.AdConfig;
import snap.ai.alledor.ad.BannerAd;
import snap.ai.alledor.ad.BannerCardAd;
import snap.ai.alledor.ad.InterstitialAd;
import snap.ai.alledor.ad.SplashInterstitialAd;

import app.utils.AppUtils2;

public final class AdActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        m9.k_2.e(activity, "activity");
        Logger.log("app", "onActivityCreated: ".concat(activity.getClass().getSimpleName()));
        // Also set in onActivityResumed. The field is cleared in onActivityDestroyed only if it
        // still points at the activity being destroyed.
        AdConfig.currentActivity = activity;
        try {
            // Hiding is limited to API 35 and newer and to the ads library's own AdActivity. App
            // screens keep their bars.
            if (Build.VERSION.SDK_INT >= 35) {
                if (activity.getClass().equals(AdActivity.class)) {
                    View decorView = activity.getWindow().getDecorView();
                    m9.k_2.d(decorView, "getDecorView(...)");
                    WindowInsetsController windowInsetsController = decorView.getWindowInsetsController();
                    if (windowInsetsController != null) {
                        windowInsetsController.hide(WindowInsets.Type.navigationBars());
                    }
                    Logger.log("app", "AdActivity hide navigationBars");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null bundle means a fresh launch rather than a recreation, so a recreated ProActivity
        // does not show the splash ad through this path. The ad is shown only once it has finished
        // loading.
        if (bundle == null && (activity instanceof ProActivity)) {
            InterstitialAdLoader interstitialAdLoader = SplashInterstitialAd.instance;
            if (interstitialAdLoader.interstitialAd != null) {
                interstitialAdLoader.show(activity);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        m9.k_2.e(activity, "activity");
        Logger.log("app", "onActivityDestroyed: ".concat(activity.getClass().getSimpleName()));
        AdConfig adConfig = AdConfig.instance;
        // This is an identity check. If another activity was created or resumed after this one,
        // the field already points elsewhere and must keep that value.
        if (AdConfig.currentActivity == activity) {
            AdConfig.currentActivity = null;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        m9.k_2.e(activity, "activity");
        Logger.log("app", "onActivityPaused: ".concat(activity.getClass().getSimpleName()));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        m9.k_2.e(activity, "activity");
        Logger.log("app", "onActivityResumed: ".concat(activity.getClass().getSimpleName()));
        AdConfig.currentActivity = activity;
        // Only BaseActivity subclasses take part here. Every other activity, including AdActivity,
        // gets no ad work on resume.
        if (activity instanceof BaseActivity) {
            f.d_2 activityHost = (BaseActivity) activity;
            boolean isMain = activityHost instanceof MainActivity;
            BannerAd bannerAd = BannerAd.instance;
            if (isMain) {
                // On the main screen with banners not hidden, a non-pro user gets a banner load
                // and a pro user's banner listener gets "is pro". Either early return ends the
                // callback.
                if (!AppUtils2.shouldHideBanner()) {
                    if (!AppDataStore.INSTANCE.isPro()) {
                        bannerAd.load(activity);
                        return;
                    }
                    TaskExecutor listener = bannerAd.listener;
                    if (listener != null) {
                        listener.onError("is pro");
                        return;
                    }
                }
            } else if (!(activityHost instanceof GalleryActivity) && !(activityHost instanceof GalleryNewActivity)
                    && !(activityHost instanceof ResultActivity)) {
                // Image crop loads the card banner, and so does the edit screen, but only when it
                // is the instance held in EditeImageActivity.instance. CreateActivity may preload
                // an interstitial, and other BaseActivity screens get nothing.
                if (!(activityHost instanceof ImageCropActivity) && !activityHost.equals(EditeImageActivity.instance)) {
                    if (activityHost instanceof CreateActivity) {
                        AppDataStore appDataStore = AppDataStore.INSTANCE;
                        // The stored mode decides preloading. Modes 1 and 3 never load, and modes
                        // 0, 2, 5 and 8 follow the stored enabled flag, which defaults to false.
                        // Any other value, for example 4, always loads.
                        int adMode = AppDataStore.getInt(appDataStore, AppDataStore.Keys.createAdModeKey());
                        boolean shouldLoad;
                        if (adMode == 1 || adMode == 3) {
                            shouldLoad = false;
                        } else if (adMode == 0 || adMode == 2 || adMode == 5 || adMode == 8) {
                            shouldLoad = AppDataStore.getBoolean(AppDataStore.Keys.createAdEnabledKey(), false);
                        } else {
                            shouldLoad = true;
                        }
                        if (shouldLoad) {
                            L1.i_2.a(activity);
                            InterstitialAd interstitialAd = InterstitialAd.instance;
                            // Nothing starts while a load is running or an ad is already held, so
                            // repeated resumes of the create screen do not send parallel requests.
                            if (!interstitialAd.isLoading && interstitialAd.loadedAd == null) {
                                Context applicationContext = activity.getApplicationContext();
                                m9.k_2.b(applicationContext);
                                // When the ad object's own check says to skip, it is told through
                                // onLoadSkipped and no request is sent.
                                if (interstitialAd.shouldSkipLoad(applicationContext)) {
                                    interstitialAd.onLoadSkipped(applicationContext);
                                    return;
                                }
                                String adUnitId = interstitialAd.getAdUnitId(applicationContext);
                                X3.g.a_2 requestBuilder = new X3.g.a_2();
                                // The flag is set before the listener and the loader are called.
                                // The catch resets it, so a throw from either does not leave it
                                // stuck at true.
                                interstitialAd.isLoading = true;
                                try {
                                    TaskExecutor listener = interstitialAd.listener;
                                    if (listener != null) {
                                        listener.onLoadStart();
                                    }
                                    k4.a_2.load(activity, adUnitId, new X3.g(requestBuilder),
                                            new InterstitialLoadCallback(applicationContext));
                                } catch (Exception e) {
                                    interstitialAd.isLoading = false;
                                    e.printStackTrace();
                                    TaskExecutor listener = interstitialAd.listener;
                                    if (listener != null) {
                                        listener.onError(e.getMessage());
                                    }
                                }
                            }
                        }
                    }
                } else {
                    BannerCardAd bannerCardAd = BannerCardAd.instance;
                    if (!AppDataStore.INSTANCE.isPro()) {
                        bannerCardAd.load(activity);
                        return;
                    }
                    TaskExecutor listener = bannerCardAd.listener;
                    if (listener != null) {
                        listener.onError("is pro");
                        return;
                    }
                }
            } else {
                // For the gallery and result screens, the container is looked up by resource id in
                // the activity's layout and the shared banner is attached into it.
                if (!AppUtils2.shouldHideBanner()) {
                    f.d_2 host = (f.d_2) activity;
                    View view = activityHost.findViewById(2131361923);
                    m9.k_2.d(view, "findViewById(...)");
                    bannerAd.attach(host, (ViewGroup) view);
                }
            }
        }
    }

    /**
     * The remaining callbacks only check that their arguments are non-null. No ad work happens on
     * start, stop or state save.
     */
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        m9.k_2.e(activity, "activity");
        m9.k_2.e(bundle, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        m9.k_2.e(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        m9.k_2.e(activity, "activity");
    }
}
