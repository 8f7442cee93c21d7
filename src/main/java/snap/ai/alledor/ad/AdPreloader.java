/*
 * Starts one rewarded ad load and keeps its source in a static field, so repeat calls do nothing.
 * A load begins only while no source exists and the AppDataStore flag is false. It also needs at
 * least one candidate ID to be non-blank.
 */
package snap.ai.alledor.ad;

import kotlin.collections.CollectionsKt;
import app.ads.AdCooldownChecker;
import app.ads.RewardAdCallback;
import app.ads.RewardAdSource;
import app.appdata.AppDataStore;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;
import ui.AdUi.AdHostHolder;
import ui.AdUi.AdLoadCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class AdPreloader {
    public static RewardAdSource loader;
    public static AdLoadCallback loadCallback;
    public static AdHostHolder hostHolder;

    public static void preloadAds(AppCompatActivity activity) {
        if (
                loader == null &&
                !AppDataStore.INSTANCE.checkFlag()
        ) {
            List<String> adUnitIds;
            if (AdCooldownChecker.isAdCooldownActive(activity)) {
                // While the cooldown check is true, one fixed ID replaces the three configured
                // reward units.
                adUnitIds = CollectionsKt.listOf("ca-app-pub-3940256099942544/5224354917");
            } else {
                // The order is high, medium, retry, and the first non-blank one loads first; any
                // of them may be empty when AdConfig suppresses ads.
                adUnitIds = CollectionsKt.listOf(new String[]{
                        AdConfig.getAdIdConfig(activity, AdUnits.rewardHighAdUnit),
                        AdConfig.getAdIdConfig(activity, AdUnits.rewardMediumAdUnit),
                        AdConfig.getAdIdConfig(activity, AdUnits.rewardRetryAdUnit)
                });
            }
            List<String> list = adUnitIds;
            Iterable candidates = list;
            ArrayList nonBlankIds = new ArrayList<>();
            Iterator it = candidates.iterator();
            while (it.hasNext()) {
                Object element = it.next();
                String id = (String) element;
                // A null entry throws here instead of being skipped.
                Intrinsics.checkNotNull(id);
                if (!StringsKt.isBlank(id)) {
                    nonBlankIds.add(element);
                }
            }
            Iterator iterator = nonBlankIds.iterator();
            if (iterator.hasNext()) {
                Object firstId = iterator.next();
                // The chosen ID sits in one shared reference given to both the source and the
                // callback, and the callback also gets the iterator already past that first ID.
                Ref.ObjectRef currentId = new Ref.ObjectRef<>();
                currentId.element = firstId;
                RewardAdSource _loader = new RewardAdSource(currentId);
                RewardAdCallback callback = new RewardAdCallback(
                        iterator,
                        currentId,
                        _loader,
                        activity
                );
                _loader.listener = callback;
                // The session mark the reward handler checks.
                _loader.analytics = callback;
                _loader.load(activity);
                // This is set only after load() is called. When every candidate was blank the
                // field stays null, so a later call tries again.
                loader = _loader;
            }
        }
    }
}
