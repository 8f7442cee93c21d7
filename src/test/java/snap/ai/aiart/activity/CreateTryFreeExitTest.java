/*
 * Checks what the back press does on a create made from a try-free style. The activity is opened
 * with a style bean whose two activeType fields are 2, and the test waits until a result exists
 * and the screen is no longer busy. A back press must then add ConfirmDiscardTryFreeFragment,
 * found by its class-name tag, instead of finishing the activity. A tap on the sheet's topLayout
 * removes it. A second back followed by btnLeave finishes the activity and starts MainActivity.
 * The main looper is idled after each action so the fragment transactions and the back callback
 * take effect before the checks.
 */
package snap.ai.aiart.activity;

import android.os.Looper;

import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.fragment.app.FragmentManager;

import org.json.JSONObject;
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
import app.ui.ConfirmDiscardTryFreeFragment;
import snap.ai.aiart.R;
import stubs.server.LocalBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** AI create: back on a try-free result asks first (ConfirmDiscardTryFreeFragment); stay keeps it, leave goes home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateTryFreeExitTest {
    @Before
    public void setUp() {
        LocalBackend.install();
    }

    @Test
    public void backOnATryFreeResultAsksBeforeLeaving() throws Exception {
        // Called only for what it sets up for style "104"; the bean it returns is not used, and
        // the intent carries the bean built next.
        CreateActivityTest.servedStyle("104");
        // Same id and name as the served style, but with activeType and activeTypeUS both 2; the
        // test treats this bean as the try-free case.
        StoreStyleBean tryFree = new StoreStyleBean(new JSONObject("{\"style_id\":\"104\",\"style_name\":\"Negative\",\"activeType\":2,\"activeTypeUS\":2}"));
        ActivityController<CreateActivity> controller = Robolectric.buildActivity(CreateActivity.class,
                CreateActivityTest.createIntent(tryFree, CreateActivityTest.drawPhoto())).setup();
        CreateActivity activity = controller.get();
        // Waits for hasResult and not isBusy together, up to 600 rounds of 100 ms; the assertion
        // after reports a timeout as "no result".
        for (int i = 0; i < 600 && !(activity.hasResult && !activity.isBusy); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("no result", activity.hasResult);
        FragmentManager fm = activity.getSupportFragmentManager();
        // The sheet's tag is its class name, so a null lookup under this tag means the sheet is
        // not shown.
        String tag = ConfirmDiscardTryFreeFragment.class.getName();

        // Back shows the sheet with the results made, and the screen stays.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ConfirmDiscardTryFreeFragment sheet = (ConfirmDiscardTryFreeFragment) fm.findFragmentByTag(tag);
        assertNotNull("no confirm sheet", sheet);
        assertFalse(activity.isFinishing());
        // The sheet holds the same list the view model reports as the current images.
        assertEquals(activity.getVm().getCurrentImages(), sheet.results);

        // A tap outside the card: the sheet closes, the result stays.
        sheet.requireView().findViewById(R.id.topLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fm.findFragmentByTag(tag));
        assertFalse(activity.isFinishing());

        // Back again, then leave: home opens and the create screen closes.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Looked up again because the earlier instance was removed by the outside tap; the second
        // back adds a new one.
        sheet = (ConfirmDiscardTryFreeFragment) fm.findFragmentByTag(tag);
        sheet.requireView().findViewById(R.id.btnLeave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // getNextStartedActivity returns the intent the activity started, so this checks that
        // leave went home as well as finishing.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        controller.destroy();
        // The credits spent here come back (a new day's grant) for the tests after this one.
        AppDataStore.set(PreferencesKeys.longKey("credit_daily_day"), 0L);
    }
}
