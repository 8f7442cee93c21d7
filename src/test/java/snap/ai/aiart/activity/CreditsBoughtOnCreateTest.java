/*
 * Makes every create unaffordable by raising each cost in the shared ScoreConfig to one above
 * currentCredits. It opens CreateActivity and expects BuyCreditsFragment to be added while
 * RemovalTask's loadState stays at -1. It then feeds a purchase result through the fragment's view
 * model and waits until the packs are gone and loadState has moved, which shows the create went
 * ahead. The costs are restored in a finally block right after the screen's first half-second, so
 * the raised prices do not reach later tests even if setup throws.
 */
package snap.ai.aiart.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import app.appdata.AppDataStore;
import app.reward.ScoreConfig;
import app.store.StoreStyleBean;
import app.ui.BuyCreditsFragment;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.vm.BuyCreditsViewModel;
import snap.ai.alledor.net.model.RemovalTask;
import stubs.server.LocalBackend;

/** A create short of credits opens the packs; credits bought there close them and the create goes on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreditsBoughtOnCreateTest {
    @Before
    public void setUp() {
        LocalBackend.install();
        // Resetting the daily day key gives the account a new day's grant before currentCredits is
        // read below.
        AppDataStore.set(androidx.datastore.preferences.core.PreferencesKeys.longKey("credit_daily_day"), 0L);
    }

    @Test
    public void creditsBoughtOnThePacksGoOnWithTheCreate() throws Exception {
        StoreStyleBean style = CreateActivityTest.servedStyle("101");
        RemovalTask task = RemovalTask.Companion.getInstance();
        // The task is one shared instance; it is reset here and again at the end so loadState
        // reflects only this test's create.
        task.reset();
        ScoreConfig config = UserManager.getScoreConfig();
        long[] costs = {config.normalCost, config.proCost, config.specialCost, config.nanoCredits};
        // Example: with currentCredits at 5, every cost becomes 6, so whatever cost the style
        // uses, the create is one credit short.
        config.normalCost = config.proCost = config.specialCost = config.nanoCredits = config.currentCredits + 1;
        ActivityController<CreateActivity> shown;
        try {
            shown = Robolectric.buildActivity(CreateActivity.class, CreateActivityTest.createIntent(style, CreateActivityTest.drawPhoto())).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        } finally {
            config.normalCost = costs[0];
            config.proCost = costs[1];
            config.specialCost = costs[2];
            config.nanoCredits = costs[3];
        }
        CreateActivity activity = shown.get();
        BuyCreditsFragment packs = packs(activity);
        assertNotNull("no packs shown", packs);
        // Still -1 means no create was started while the packs were up.
        assertEquals(-1, task.loadState.get());

        ((BuyCreditsViewModel) packs.getViewModel()).handlePurchaseResult(packs, "credits", "order");
        // Up to 50 rounds of 50 ms sleep and 100 ms of looper time, until the create has started
        // and the packs are gone.
        for (int i = 0; i < 50 && (task.loadState.get() == -1 || packs(activity) != null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNull(packs(activity));
        assertNotEquals("the create did not start", -1, task.loadState.get());
        task.reset();
        shown.destroy();
    }

    /**
     * Returns the first BuyCreditsFragment among the activity's fragments, or null when none is
     * added.
     */
    private static BuyCreditsFragment packs(CreateActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BuyCreditsFragment) {
                return (BuyCreditsFragment) fragment;
            }
        }
        return null;
    }
}
