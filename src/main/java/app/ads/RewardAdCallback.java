/*
 * Listener for a rewarded ad load that works through a series of ad unit ids. On error it moves
 * the shared holder to the next id and asks the same RewardAdSource to load again, since that
 * source reads its id from the holder. Only when the ids run out is the error passed on. Both
 * cancel and the final error tear down the loader stored in AdPreloader and notify
 * AdPreloader.loadCallback.
 */
package app.ads;

import android.content.Context;

import callback.TaskExecutor;

import ui.AdUi;

import java.util.Iterator;

import kotlin.jvm.internal.Ref.ObjectRef;

import snap.ai.alledor.ad.AdPreloader;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Ref;

public final class RewardAdCallback extends TaskExecutor {
    public final AppCompatActivity hostActivity;
    /**
     * Holds the ids not yet tried. Each retry consumes one.
     */
    public final Iterator<String> pendingIterator;
    public final RewardAdSource rewardSource;
    /**
     * The same holder that RewardAdSource reads in getAdUnitId, which is how a new id reaches the
     * next load.
     */
    public final Ref.ObjectRef<String> valueHolder;

    public RewardAdCallback(Iterator it, Ref.ObjectRef valueHolder, RewardAdSource rewardAdSource, AppCompatActivity activityHost) {
        this.pendingIterator = it;
        this.valueHolder = valueHolder;
        this.rewardSource = rewardAdSource;
        this.hostActivity = activityHost;
    }

    @Override // callback.TaskExecutor
    public final void onCancel() {
        // On cancel the callback is notified before the loader is torn down, whereas onError tears
        // down first.
        AdUi.AdLoadCallback adLoadCallback = AdPreloader.loadCallback;
        if (adLoadCallback != null) {
            adLoadCallback.onCancel();
        }
        RewardAdSource rewardAdSource = AdPreloader.loader;
        if (rewardAdSource != null) {
            rewardAdSource.context = null;
            rewardAdSource.analytics = null;
            rewardAdSource.destroy();
        }
        // Nulled after destroy, so later reads of AdPreloader.loader find no active loader.
        AdPreloader.loader = null;
    }

    // Falls back to the next ad unit id before reporting the error.
    @Override // callback.TaskExecutor
    public final void onError(String str) {
        Iterator<String> it = this.pendingIterator;
        if (it.hasNext()) {
            // For example, if the iterator still holds B and C, the first error retries with B and
            // the second with C. The third error falls through to the teardown below and passes on
            // its own message.
            this.valueHolder.element = it.next();
            this.rewardSource.load(this.hostActivity);
            return;
        }
        RewardAdSource rewardAdSource = AdPreloader.loader;
        if (rewardAdSource != null) {
            rewardAdSource.context = null;
            rewardAdSource.analytics = null;
            rewardAdSource.destroy();
        }
        AdPreloader.loader = null;
        AdUi.AdLoadCallback adLoadCallback = AdPreloader.loadCallback;
        if (adLoadCallback != null) {
            adLoadCallback.onError(str);
        }
    }

    @Override // callback.TaskExecutor
    public final void onShown(Context context) {
        AdUi.AdLoadCallback adLoadCallback = AdPreloader.loadCallback;
        if (adLoadCallback != null) {
            adLoadCallback.onShown(context);
        }
    }
}
