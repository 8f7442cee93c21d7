/*
 * Checks AdPreloader's reward-ad loading in two phases that share its static loader and
 * loadCallback fields. With the ad-free flag set, preloadAds must leave loader null. With the flag
 * cleared, a load starts; after the main looper runs, the callback holds one error, the source has
 * moved to the retry unit, and loader is null again.
 */
package snap.ai.alledor.ad;

import android.content.Context;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.util.ArrayList;
import java.util.List;

import app.ads.RewardAdSource;
import app.appdata.AppDataStore;
import ui.AdUi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Reward ads: Pro users get none; a failed load falls back unit by unit, then the screen hears the error. */
@RunWith(RobolectricTestRunner.class)
public class AdPreloaderTest {
    @Test
    public void proGetsNoAdAndFailedLoadsFallThroughEveryUnit() {
        // Registers 100000 total, free and available blocks for the external storage directory
        // with Robolectric's StatFs shadow.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppDataStore.set(AppDataStore.Keys.INSTANCE.getAdFree(), Boolean.TRUE);
        AdPreloader.preloadAds(activity);
        // Ad-free users never get a loader.
        assertNull(AdPreloader.loader);

        AppDataStore.set(AppDataStore.Keys.INSTANCE.getAdFree(), Boolean.FALSE);
        List<String> errors = new ArrayList<>();
        AdPreloader.loadCallback = new AdUi.AdLoadCallback() {
            public void onCancel() { }
            public void onError(String message) { errors.add(message); }
            public void onShown(Context context) { }
        };
        AdPreloader.preloadAds(activity);
        // Kept here because loader is reset to null once the failure chain ends.
        RewardAdSource source = AdPreloader.loader;
        // Runs the posted load attempts; each failure moves the source on to the next unit.
        ShadowLooper.idleMainLooper();
        // The whole chain reports one error, not one per unit.
        assertEquals(1, errors.size());
        assertEquals(AdUnits.rewardRetryAdUnit.id, source.getAdUnitId(activity));
        assertNull(AdPreloader.loader);
    }
}
