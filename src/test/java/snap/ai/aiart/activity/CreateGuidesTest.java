/*
 * Checks the create screen's first-run guides. openLoaded opens the screen with three finished
 * result files, then pumps the looper, lays out the first result page and refreshes it if it is
 * empty, until the view model's isPending flag shows the thumbnails are bound; the guides only
 * appear after that. markGuides writes all four guide flags at once, so one test sees the whole
 * sequence and the other sees none. setUp clears the ad-free flag so the screen runs for a free
 * user.
 */
package snap.ai.aiart.activity;

import android.os.Looper;
import android.view.View;

import androidx.datastore.preferences.core.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;

import app.appdata.AppDataStore;
import app.ui.ResultListFragment;
import snap.ai.aiart.databinding.ActivityCreateBinding;
import stubs.server.LocalBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** AI create: the create screen's first-run guides show one at a time once the result thumbnails load. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateGuidesTest {
    /**
     * The four stored flags that decide which guides the screen still has to show.
     */
    static final Preferences.Key[] GUIDE_KEYS = {AppDataStore.Keys.GUIDE_SHOWN, AppDataStore.Keys.EDIT_GUIDE_SHOWN,
            AppDataStore.Keys.REVIEW_SAVE_SHOWN, AppDataStore.Keys.REVIEW_GUIDE_SHOWN};

    /** Marks the create screen's guides seen (or not), so they hold (or not) the screen's flows. */
    public static void markGuides(boolean shown) {
        for (Preferences.Key key : GUIDE_KEYS) {
            AppDataStore.set(key, shown);
        }
    }

    @Before
    public void setUp() throws Exception {
        LocalBackend.install();
        AppDataStore.set(AppDataStore.Keys.INSTANCE.getAdFree(), Boolean.FALSE);
        // Gives the background write of the ad-free flag time to land before the screen reads it.
        Thread.sleep(300);
    }

    /** A free user's create screen opened with three results of a (not try-free) style, thumbnails loaded. */
    static ActivityController<CreateActivity> openLoaded() throws Exception {
        // Three PNG results, guide0.png to guide2.png, passed as EXTRA_RESULTS so the screen opens
        // with finished results.
        ArrayList<String> results = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            results.add(CreateOpenedWithResultsTest.resultFile("guide" + i + ".png", true).getAbsolutePath());
        }
        ActivityController<CreateActivity> controller = Robolectric.buildActivity(CreateActivity.class, CreateActivityTest.createIntent(
                CreateActivityTest.servedStyle("104"), CreateActivityTest.drawPhoto()).putStringArrayListExtra(CreateActivity.EXTRA_RESULTS, results)).setup();
        CreateActivity activity = controller.get();
        // Up to 200 rounds of 100 ms looper time and 50 ms sleep; each round lays the page out
        // again so its rows exist for the thumbnails to bind to.
        for (int i = 0; i < 200 && !activity.getVm().isPending; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ResultListFragment page = (ResultListFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + activity.templateAdapter2.getItemId(0));
            if (page != null && page.getView() != null) {
                if (page.adapter.getItems().isEmpty()) {
                    page.refreshList(false); // the page's arguments hold its results under a blanked key
                }
                CreateResultListTest.layOut(page.getView());
            }
            Thread.sleep(50);
        }
        // Fails here if the thumbnails never bound, since no guide can show before that.
        assertTrue("thumbnails not loaded", activity.getVm().isPending);
        // Lets work posted after the load run before the guides are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return controller;
    }

    @Test
    public void aFirstCreateShowsTheGuidesOneAtATime() throws Exception {
        markGuides(false);
        ActivityController<CreateActivity> controller = openLoaded();
        ActivityCreateBinding vb = controller.get().getVb();
        // The first guide is the live-photo one, and showing it already records REVIEW_SAVE_SHOWN.
        assertEquals(View.VISIBLE, vb.guideViewBg.getVisibility());
        assertEquals(View.VISIBLE, vb.livePhotoGuideLayout.getVisibility());
        assertTrue(AppDataStore.getBoolean(AppDataStore.Keys.REVIEW_SAVE_SHOWN, false));

        vb.guideViewBg.performClick(); // dismissed: the next guide
        assertNotEquals(View.VISIBLE, vb.livePhotoGuideLayout.getVisibility());
        assertEquals(View.VISIBLE, vb.chatEditGuideLayout.getVisibility());
        assertTrue(AppDataStore.getBoolean(AppDataStore.Keys.EDIT_GUIDE_SHOWN, false));
        // GUIDE_SHOWN stays false until the last guide is dismissed.
        assertFalse(AppDataStore.getBoolean(AppDataStore.Keys.GUIDE_SHOWN, false));
        // Four more taps step through the middle guides to the review guide.
        for (int i = 0; i < 4; i++) {
            vb.guideViewBg.performClick();
        }
        assertEquals(View.VISIBLE, vb.reviewGuideLayout.getVisibility()); // the last
        vb.guideViewBg.performClick();
        // Dismissing the last guide hides the shared background and records GUIDE_SHOWN.
        assertNotEquals(View.VISIBLE, vb.guideViewBg.getVisibility());
        assertTrue(AppDataStore.getBoolean(AppDataStore.Keys.GUIDE_SHOWN, false));
        controller.destroy();
    }

    @Test
    public void guidesSeenShowNone() throws Exception {
        markGuides(true);
        ActivityController<CreateActivity> controller = openLoaded();
        assertNotEquals(View.VISIBLE, controller.get().getVb().guideViewBg.getVisibility());
        controller.destroy();
    }
}
