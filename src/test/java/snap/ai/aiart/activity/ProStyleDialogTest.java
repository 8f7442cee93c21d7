/*
 * Checks that tapping a Pro style in the create screen's first style tab, for a user without Pro,
 * opens that style's dialog as a child of the tab page and leaves the current style unchanged. It
 * also checks that the dialog's Join Pro button starts the Pro page. The tab's first item is
 * swapped for a Pro style bean, the list is laid out and its first child is clicked. Afterwards
 * the served item and the daily credit day are put back.
 */
package snap.ai.aiart.activity;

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


import app.appdata.AppDataStore;
import app.store.StoreStyleBean;
import app.ui.CreateStyleFragment;
import app.ui.ProStyleDialog;
import stubs.server.LocalBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** AI create: a Pro style tapped in the style tabs without Pro shows its dialog; Join Pro opens the Pro page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProStyleDialogTest {
    @Test
    public void aProStyleTappedWithoutProShowsItsDialog() throws Exception {
        LocalBackend.install();
        // The daily credit day is set to zero before the screen is built and again at the end, so
        // this test starts and leaves that key in the same state.
        AppDataStore.set(PreferencesKeys.longKey("credit_daily_day"), 0L);
        ActivityController<CreateActivity> controller = Robolectric.buildActivity(CreateActivity.class,
                CreateActivityTest.createIntent(CreateActivityTest.servedStyle("104"), CreateActivityTest.drawPhoto())).setup();
        CreateActivity activity = controller.get();
        CreateStyleFragment page = CreateActivityTest.firstStylePage(activity);
        // A Pro style (active type 1, no thumbnail) first in the tab (the served one is put back after).
        StoreStyleBean served = (StoreStyleBean) page.adapter.getItems().set(0, new StoreStyleBean(new JSONObject("{\"style_id\":\"120\",\"style_name\":\"Gold Leaf\",\"activeType\":1}")));
        RecyclerView list = page.getView().findViewById(snap.ai.aiart.R.id.rv);
        list.scrollToPosition(0);
        // The list is laid out so that getChildAt(0) returns a bound row view to click.
        CreateResultListTest.layOut(list);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog is looked up among the tab page's child fragments, not the activity's.
        ProStyleDialog dialog = (ProStyleDialog) page.getChildFragmentManager().getFragments().stream()
                .filter(ProStyleDialog.class::isInstance).findFirst().orElse(null);
        assertNotNull("no Pro dialog", dialog);
        assertEquals("Gold Leaf", dialog.binding.tvStyleName.getText().toString());
        // The current style stays at the served 104, so the Pro style is not selected by the tap.
        assertEquals("104", activity.getVm().getCurrentStyle().styleId);
        dialog.binding.btnJoinPro.performClick();
        assertEquals(ProActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        page.adapter.getItems().set(0, served);
        controller.destroy();
        AppDataStore.set(PreferencesKeys.longKey("credit_daily_day"), 0L);
    }
}
