/*
 * Checks the follow-to-unlock path from the create screen. It waits for the first style tab, swaps
 * its first item for a style flagged follow_ins, taps it to raise the unlock page, taps follow
 * now, and replays the return from the opened app with a cancelled result. The unlock shows up as
 * the record key holding the style's name with a plus. The remote flag, the record and the daily
 * grant day are global, so the finally block resets all three.
 */
package snap.ai.aiart.activity;

import android.app.Activity;
import android.os.Looper;

import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;


import app.appdata.AppDataStore;
import app.store.StoreStyleBean;
import app.ui.CreateStyleFragment;
import app.ui.InsUnlockFragment;
import snap.ai.aiart.databinding.FragmentInsUnlockBinding;
import stubs.server.LocalBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** AI create: a follow-to-unlock style tapped in the style tabs; "follow now" opens Instagram and the return unlocks it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateFollowUnlockTest {
    @Test
    public void followingFromTheCreateScreenUnlocksTheStyle() throws Exception {
        LocalBackend.install();
        // Resets the daily grant day so this test has credits whatever earlier tests spent.
        AppDataStore.set(PreferencesKeys.longKey("credit_daily_day"), 0L);
        // An empty record, so the assertion at the end sees only this test's unlock.
        AppDataStore.set(AppDataStore.Keys.recordKey(), "");
        utils.RemoteFlags.insUnlockEnabled = true; // the remote switch that shows the unlock page
        ActivityController<CreateActivity> controller = Robolectric.buildActivity(CreateActivity.class,
                CreateActivityTest.createIntent(CreateActivityTest.servedStyle("104"), CreateActivityTest.drawPhoto())).setup();
        CreateActivity activity = controller.get();
        try {
            CreateStyleFragment page = CreateActivityTest.firstStylePage(activity);
            // set returns the item it replaced, kept so the served style can be put back after the
            // tap.
            StoreStyleBean served = (StoreStyleBean) page.adapter.getItems().set(0,
                    new StoreStyleBean(new JSONObject("{\"style_id\":\"121\",\"style_name\":\"Ink Wash\",\"activeType\":0,\"follow_ins\":true}")));
            RecyclerView list = page.getView().findViewById(snap.ai.aiart.R.id.rv);
            list.scrollToPosition(0);
            // A forced measure and layout so the list has a child at position 0 to tap.
            CreateResultListTest.layOut(list);
            list.getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            InsUnlockFragment unlock = (InsUnlockFragment) activity.getSupportFragmentManager().getFragments().stream()
                    .filter(InsUnlockFragment.class::isInstance).findFirst().orElse(null);
            assertNotNull("no unlock page", unlock);
            // Puts the served style back once the unlock page is up.
            page.adapter.getItems().set(0, served);

            ((FragmentInsUnlockBinding) unlock.getBinding()).btnFollowNow.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
            assertNotNull("Instagram not opened", opened);
            // Paused and stopped as if the other app were in front; the result and resume below
            // replay the return.
            controller.pause().stop(); // Instagram is in front
            // A cancelled result is enough for the unlock to be recorded, as the assertion below
            // requires.
            shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
            controller.start().resume();
            shadowOf(Looper.getMainLooper()).idle();
            // The record holds the unlocked style's name followed by "+".
            assertEquals("Ink Wash+", AppDataStore.getString(AppDataStore.Keys.recordKey(), null));
        } finally {
            utils.RemoteFlags.insUnlockEnabled = false;
            controller.destroy();
            AppDataStore.set(AppDataStore.Keys.recordKey(), "");
            AppDataStore.set(PreferencesKeys.longKey("credit_daily_day"), 0L);
        }
    }
}
