/*
 * Drives a first launch from the splash screen into the onboarding guide. Share2EditCoroutine is
 * invoked by hand on a created SplashActivity, and the intent it starts is captured. The test
 * waits for the store's guide preload job, then builds the guide activity from that intent and
 * checks the guide-shown flag. It presses the intro page's next button and reads the choice page's
 * adapter. The preload must finish before the guide is built, so that the choice page lists served
 * entries.
 */
package snap.ai.alledor.activity;

import android.content.Intent;
import android.os.Looper;

import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.alledor.store.CloudStoreManager;
import app.appdata.AppDataStore;
import app.ui.SplashGuideAnimeFragment;
import app.ui.SplashGuideSelectFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import promotion.config.SplashGuideModel;
import snap.ai.aiart.activity.Share2EditCoroutine;
import snap.ai.aiart.activity.SplashActivity;
import snap.ai.aiart.databinding.ActivitySplashGuideBinding;
import snap.ai.aiart.databinding.FragmentSplashGuideAnimeBinding;
import stubs.server.LocalBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Onboarding: on a first launch the splash screen starts loading the guide pages from the store and
 * opens the guide; the intro page's "next" turns to the choice page, which lists the store's choices.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashGuideActivityTest {
    @Before
    public void setUp() {
        // The store's guide request is answered by the local backend.
        LocalBackend.install();
    }

    /**
     * Returns the first fragment of the given class; throws instead of returning null, so a
     * missing page fails with its class name.
     */
    private static <T extends Fragment> T page(SplashGuideActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @Test
    public void firstLaunchOpensTheGuideWithTheStoreChoices() throws Exception {
        // Only created, not set up; the routing is then driven by calling the coroutine directly.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // Invoked with a no-op continuation on the empty context; the next line reads the started
        // activity at once, so the test relies on it being started before any suspension.
        new Share2EditCoroutine(null, splash, null).invoke(false, new Continuation<Object>() {
            @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object result) { }
        });
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SplashGuideActivity.class.getName(), next.getComponent().getClassName());
        // Polls up to 600 times at 100 ms, about 60 seconds, and then goes on even if the job is
        // unfinished.
        for (int i = 0; i < 600 && !CloudStoreManager.guidePreloadJob.isCompleted(); i++) Thread.sleep(100);

        SplashGuideActivity activity = Robolectric.buildActivity(SplashGuideActivity.class, next).setup().get();
        // Half a simulated second lets posted fragment and pager setup run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Opening the guide should have stored guideShownKey as true; false is the default read
        // when the key is unset.
        assertTrue(AppDataStore.getBoolean((Preferences.Key) AppDataStore.Keys.guideShownKey.getValue(), false));
        ActivitySplashGuideBinding binding = (ActivitySplashGuideBinding) activity.getVb();
        assertEquals(0, binding.viewPager.getCurrentItem());
        ((FragmentSplashGuideAnimeBinding) page(activity, SplashGuideAnimeFragment.class).getBinding()).btnNext.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The next button moves the pager from the intro page, index 0, to the choice page, index
        // 1.
        assertEquals(1, binding.viewPager.getCurrentItem());

        SplashGuideSelectFragment choices = page(activity, SplashGuideSelectFragment.class);
        // Four served choices are expected, and the first must be real data rather than a
        // placeholder.
        assertEquals(4, choices.adapter.getItemCount());
        SplashGuideModel first = (SplashGuideModel) choices.adapter.getItem(0);
        assertFalse(first.isPlaceholder);
        assertEquals("Turn photos into art", first.getTitle());
    }
}
