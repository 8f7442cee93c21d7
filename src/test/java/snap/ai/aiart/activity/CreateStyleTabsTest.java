/*
 * Drives the create screen under Robolectric against the local backend. It opens CreateActivity on
 * the served style "104" with a drawn photo and checks that the first tab and its style page
 * reflect the served catalogue. It then clicks the first style in that page's list and waits for
 * the second create to finish. The wait polls isBusy while advancing the main looper, because the
 * create completes later than the click that starts it. Afterwards the daily credit day key is
 * reset so later tests get a fresh grant.
 */
package snap.ai.aiart.activity;

import android.os.Looper;

import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import app.appdata.AppDataStore;
import app.store.StoreStyleBean;
import app.ui.CreateStyleFragment;
import stubs.server.LocalBackend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** AI create: the create screen's tabs list the catalogue's styles; a tap on another one creates it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateStyleTabsTest {
    @Before
    public void setUp() {
        // Runs before each test; everything the activity requests during the test relies on this
        // backend being installed first.
        LocalBackend.install();
    }

    @Test
    public void tabsListTheStylesAndATapCreatesAnother() throws Exception {
        ActivityController<CreateActivity> controller = Robolectric.buildActivity(CreateActivity.class,
                CreateActivityTest.createIntent(CreateActivityTest.servedStyle("104"), CreateActivityTest.drawPhoto())).setup();
        CreateActivity activity = controller.get();
        CreateStyleFragment page = CreateActivityTest.firstStylePage(activity);
        // The served catalogue's "Trending" styles; the one made is selected.
        assertEquals("Trending", activity.getVb().tab.getTabAt(0).getText().toString());
        assertEquals(activity.resultItems.get(0).styles, page.adapter.getItems());
        // Index 3 is the fourth item, style "104"; the page opens with the style that was just
        // made selected.
        assertEquals(3, page.adapter.selectedPosition);

        RecyclerView list = page.getView().findViewById(snap.ai.aiart.R.id.rv);
        // Another style of the tab: the first (the list shows the selected one, the fourth).
        list.scrollToPosition(0);
        CreateResultListTest.layOut(list);
        list.getChildAt(0).performClick();
        StoreStyleBean picked = (StoreStyleBean) page.adapter.getItem(0);
        assertEquals("101", picked.styleId);
        // Two results: the one made when the screen opened and the one started by the click.
        assertEquals(2, activity.getVm().styleResults.size());
        assertEquals(picked.styleId, activity.getVm().getCurrentStyle().styleId);
        // Polls at most 600 times, 100 ms of sleep plus 100 ms of looper time each, so about a
        // minute before the assertion below runs anyway.
        for (int i = 0; i < 600 && activity.isBusy; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(false, activity.getVm().getCurrentResultModel().getUrl().isEmpty());
        controller.destroy();
        // The credits spent here come back (a new day's grant) for the tests after this one.
        AppDataStore.set(PreferencesKeys.longKey("credit_daily_day"), 0L);
    }
}
