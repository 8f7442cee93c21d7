/*
 * Callback holding one activity and layout. When told it is ready, it attaches the shared BannerAd
 * view into that layout, and BannerAd.loadAndShow installs it as the loader's listener.
 */
package snap.ai.alledor.ad;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import callback.TaskExecutor;

public final class BannerAdRetry
extends TaskExecutor {

    public final AppCompatActivity activity;
    public final ViewGroup adLayout;

    public BannerAdRetry(AppCompatActivity activity, ViewGroup adLayout) {
        this.activity = activity;
        this.adLayout = adLayout;
    }

    @Override
    public void onReady(Context context) {
        BannerAd.instance.attachTo(activity, adLayout);
    }
}
