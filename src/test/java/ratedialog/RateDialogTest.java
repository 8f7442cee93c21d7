/*
 * Opens the rate dialog on a Robolectric activity and presses its rate button twice. Before any
 * star is chosen, the press neither closes the dialog nor starts anything. After the fifth star it
 * closes the dialog and starts a VIEW intent for the store page, built from the package name.
 */
package ratedialog;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.utils.RateDialogUtils;
import snap.ai.aiart.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rate us: the rate button waits for a star; five stars send the user to the store page. */
@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {
    @Test
    public void fiveStarsOpenTheStorePage() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RateDialogUtils.showRateDialog(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.lib_rate_button).performClick();
        assertTrue(dialog.isShowing());
        // Nothing has started yet, so the first press with no star chosen was ignored.
        assertNull(shadowOf(activity).getNextStartedActivity());
        dialog.findViewById(R.id.rate_star_5).performClick();
        dialog.findViewById(R.id.lib_rate_button).performClick();
        assertFalse(dialog.isShowing());
        // getNextStartedActivity removes the intent it returns, so this is the start made by the
        // second press.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());

    }
}
