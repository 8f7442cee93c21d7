/*
 * Clears creditDialogShownKey, opens CreditDetailsActivity and lets two seconds of looper time
 * pass. It then expects an AlertDialog showing with no tap, and the key set to true. A second
 * open, with the key still set, must show no dialog. The throttle's lastClicks map is cleared
 * before and after so taps remembered from other tests in the same process do not hold the dialog
 * back.
 */
package snap.ai.aiart.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.appdata.AppDataStore;

/** Credits: the first visit to the credits page shows the credit rules by themselves, once. */
@RunWith(RobolectricTestRunner.class)
public class CreditRulesFirstVisitTest {
    @Test
    public void theRulesShowByThemselvesOnTheFirstVisitOnly() throws Exception {
        // The dialog's tap guard is process-wide and each test's clock starts over: forget earlier tests' taps (and this one's, after).
        java.util.Map<?, ?> taps = org.robolectric.util.ReflectionHelpers.getStaticField(app.media2.ClickThrottle.class, "lastClicks");
        taps.clear();
        AppDataStore.set(AppDataStore.Keys.creditDialogShownKey.getValue(), false);
        ActivityController<CreditDetailsActivity> first = Robolectric.buildActivity(CreditDetailsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AlertDialog rules = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(rules != null && rules.isShowing());
        assertTrue(AppDataStore.getBoolean(AppDataStore.Keys.creditDialogShownKey.getValue(), false));
        rules.dismiss();
        first.destroy();

        ActivityController<CreditDetailsActivity> again = Robolectric.buildActivity(CreditDetailsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // If no new dialog appeared, the latest one is still the first, already dismissed, so
        // false here means nothing new is showing.
        assertFalse(ShadowAlertDialog.getLatestDialog().isShowing());
        again.destroy();
        taps.clear();
    }
}
