/*
 * Checks where the splash screen's routing step sends the user. The step is run directly as a
 * coroutine lambda on a created SplashActivity, with a Continuation that ignores its result. Each
 * case is read from the next activity the splash started. The tests set the ad-free flag and the
 * launch count in AppDataStore before routing, and the guide case depends on the guideShown
 * argument alone.
 */
package snap.ai.aiart.activity;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.appdata.AppDataStore;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Where the splash screen sends the user (Share2EditCoroutine, given whether the guide was shown):
 * the guide first; then home for Pro users; else the Pro page on the paywall launches, home otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class Share2EditRoutingTest {
    private SplashActivity splash;

    @Before
    public void setUp() {
        // Created only, so the routing step has a live activity to start others from without the
        // rest of its lifecycle running.
        splash = Robolectric.buildActivity(SplashActivity.class).create().get();
    }

    /**
     * Returns the class name of the activity the step started, or null if it started none.
     */
    private String route(boolean guideShown) {
        // The two null arguments stand as given. The Continuation's empty context and its no-op
        // resumeWith let invoke run without a coroutine scope.
        new Share2EditCoroutine(null, splash, null).invoke(guideShown, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstLaunchOpensTheGuide() {
        assertEquals("snap.ai.alledor.activity.SplashGuideActivity", route(false));
        // Starting the guide also finishes the splash.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void proUserGoesHome() {
        AppDataStore.set(AppDataStore.Keys.INSTANCE.getAdFree(), Boolean.TRUE);
        // Launch count 1 is used in both Pro and free cases, so the difference between the cases
        // comes from the ad-free flag.
        AppDataStore.set(AppDataStore.Keys.launchCountKey(), 1);
        assertEquals("snap.ai.aiart.activity.MainActivity", route(true));
    }

    @Test
    public void freeUserSeesTheProPageOnAPaywallLaunchAndHomeOtherwise() {
        AppDataStore.set(AppDataStore.Keys.INSTANCE.getAdFree(), Boolean.FALSE);
        AppDataStore.set(AppDataStore.Keys.launchCountKey(), 1);
        assertEquals("snap.ai.aiart.activity.ProActivity", route(true));
        // With the flag off, count 1 leads to the Pro page and count 3 leads home, so the launch
        // count decides whether the paywall shows.
        AppDataStore.set(AppDataStore.Keys.launchCountKey(), 3);
        assertEquals("snap.ai.aiart.activity.MainActivity", route(true));
    }
}
