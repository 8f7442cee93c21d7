package snap.ai.alledor.ad;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.AdCooldownChecker;
import app.appdata.AppDataStore;
import androidx.appcompat.app.AppCompatActivity;
import app.ad.loader.BannerAdLoader;
import kotlin.jvm.internal.Intrinsics;

/**
 * The singleton lives for the whole process and can keep a reference to an activity through
 * reloader.
 */
@SuppressLint("StaticFieldLeak")
public final class BannerAd extends BannerAdLoader {
    public static final BannerAd instance = new BannerAd();

    /**
     * 通用横幅广告配置
     */
    @Override
    public String getName() {
        return "BannerAd";
    }

    /**
     * While the ad cooldown is active, a fixed unit id is returned in place of the configured one.
     */
    @Override
    public String getAdUnitId(Context context) {
        if (AdCooldownChecker.isAdCooldownActive(context)) {
            return "ca-app-pub-3940256099942544/6300978111";
        }
        return AdConfig.getAdIdConfig(context, AdUnits.bannerAdUnit);
    }

    /** Shows the banner in adLayout, loading it first when there is none yet. */
    public void attach(AppCompatActivity activity, ViewGroup adLayout) {
        loadAndShow(activity, adLayout);
    }

    public void loadAndShow(AppCompatActivity activity, ViewGroup adLayout) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adLayout, "adLayout");

        // When this flag is set, nothing is loaded and no reloader is registered.
        if (AppDataStore.INSTANCE.checkFlag()) return;

        // A new reloader is stored before loading, so a finished load can attach to this activity
        // and layout.
        final BannerAdRetry retry = new BannerAdRetry(activity, adLayout);
        listener = retry;
        if (adView != null) {
            attachTo(activity, adLayout);
        } else {
            load(activity);
        }

        // When the owner's lifecycle sends this event, the observer removes itself and drops the
        // reloader if it is still this activity's, so the activity is no longer held.
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public final void onDestroy(LifecycleOwner owner) {
                activity.getLifecycle().removeObserver(this);
                if (instance.listener == retry) {
                    instance.listener = null;
                }
            }
        });
    }
}
