/*
 * Sets the save gate mode to 1 and checks that the first save click is refused and opens a rating
 * dialog. The dialog's rate button does nothing until a star is chosen. After rating, a second
 * save click goes through.
 */
package snap.ai.alledor.vm;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.appdata.AppDataStore;
import snap.ai.aiart.R;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Save: where the save gate asks for a rating first, the save waits until the user has rated. */
@RunWith(RobolectricTestRunner.class)
public class SaveGateTest {
    @Test
    public void saveWaitsForARating() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The mode is stored before the view model is built and before any click, so the first
        // onSaveClick already sees it.
        AppDataStore.set(AppDataStore.Keys.saveGateMode(), 1);
        CreateViewModel vm = new CreateViewModel(RuntimeEnvironment.getApplication());

        assertFalse(vm.onSaveClick(host));
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        rating.findViewById(R.id.lib_rate_button).performClick(); // no star yet: nothing happens
        assertTrue(rating.isShowing());
        rating.findViewById(R.id.rate_star_4).performClick();
        rating.findViewById(R.id.lib_rate_button).performClick();
        assertFalse(rating.isShowing());

        assertTrue(vm.onSaveClick(host));
    }
}
