/*
 * Checks that a try-free style's result hides the change-photo button and the more layout for a
 * user without Pro. It first waits out any sticker cut still running on the shared RemovalTask,
 * clears Pro and the tried-styles record, and rewrites the served Negative style with activeType
 * 2. It then polls until the result page of the current style exists and its thumbnail is bound
 * before checking the buttons. The daily grant day is reset at the end so later tests get their
 * credits back.
 */
package snap.ai.aiart.activity;

import android.os.Looper;
import android.view.View;

import org.json.JSONObject;
import org.junit.Before;
import snap.ai.alledor.net.model.RemovalTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.appdata.AppDataStore;
import app.store.StoreStyleBean;
import app.ui.ResultListFragment;
import stubs.server.LocalBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** AI create: once a result's thumbnail loads, the screen settles its change-photo and more buttons. */
@RunWith(RobolectricTestRunner.class)
public class CreateMoreLayoutTest {
    @Before
    public void setUp() {
        LocalBackend.install();
    }

    @Test
    public void aTryFreeResultHidesChangePhotoAndMoreForAFreeUser() throws Exception {
        // a save screen an earlier test opened may still be cutting its sticker (mode 50) through the shared task
        for (int i = 0; i < 200 && RemovalTask.Companion.getInstance().stickerLoadState.get() == 0; i++) Thread.sleep(50);
        // the stored Pro flag is written in the background: an earlier test's on/off writes may land in either order
        AppDataStore.set(AppDataStore.Keys.INSTANCE.getAdFree(), Boolean.FALSE);
        Thread.sleep(300);
        AppDataStore.set(AppDataStore.Keys.denoiseKey(), 100.0F);
        AppDataStore.set(AppDataStore.Keys.triedStylesKey(), ""); // earlier tests' creates are not this user's
        // The served Negative style as a free-to-try one (active type 2): one result is all it makes.
        StoreStyleBean tryFree = new StoreStyleBean(new JSONObject(CreateActivityTest.servedStyle("104").rawJson).put("activeType", 2));
        // The rewritten style goes into the intent; its JSON is the served one with only
        // activeType replaced.
        ActivityController<CreateActivity> controller = Robolectric.buildActivity(CreateActivity.class,
                CreateActivityTest.createIntent(tryFree, CreateActivityTest.drawPhoto())).setup();
        CreateActivity activity = controller.get();
        ResultListFragment page = null;
        // Up to 600 rounds until a result exists and the screen is idle; the page for the current
        // styleIndex is then found by its pager tag.
        for (int i = 0; i < 600 && page == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (activity.hasResult && !activity.isBusy) {
                page = (ResultListFragment) activity.getSupportFragmentManager()
                        .findFragmentByTag("f" + activity.templateAdapter2.getItemId(activity.getVm().styleIndex));
            }
        }
        assertNotNull("no result page", page);
        // Confirms the stored Pro flag now reads false, so the hidden buttons come from the
        // free-user rule.
        assertFalse(AppDataStore.checkFlag());
        // The thumbnail of the loaded result is bound: the screen stops waiting and hides what a try-free create may not do again.
        for (int i = 0; i < 100 && !activity.getVm().isPending; i++) { // the thumbnail loads in the background
            // Lays the page out each round so the result's row exists and its thumbnail can bind.
            CreateResultListTest.layOut(page.getView());
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.getVm().isPending);
        // GONE for change photo, but INVISIBLE for the more layout, which keeps its space.
        assertEquals(View.GONE, activity.getVb().btnChangePhoto.getVisibility());
        // The message reports the result count and Pro state, to show which rule left the layout
        // visible if this fails.
        assertEquals("results " + activity.getVm().styleResults.size() + " pro " + activity.isPro, View.INVISIBLE, activity.getVb().moreLayout.getVisibility());
        controller.destroy();
        // A new day's grant, so the credits this create spent come back for later tests.
        AppDataStore.set(androidx.datastore.preferences.core.PreferencesKeys.longKey("credit_daily_day"), 0L);
    }
}
