/*
 * Clicks the credits page's help button and checks the AlertDialog it shows. The dialog must have
 * the free-credits title text and a subscription description that begins with the configured
 * subscriptionCredits number. A click on btn_ok must close the dialog. The throttle map is cleared
 * first so a tap on the same control in an earlier test does not count as a repeat.
 */
package snap.ai.aiart.activity;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import snap.ai.aiart.R;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.databinding.ActivityCreditDetailsBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Credits: the credits page's help button shows the credit rules; OK closes them. */
@RunWith(RobolectricTestRunner.class)
public class CreditRulesTest {
    @Test
    public void theHelpButtonShowsTheCreditRules() throws Exception {
        // The dialog's tap guard is process-wide and each test's clock starts over: forget earlier tests' taps.
        org.robolectric.util.ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(app.media2.ClickThrottle.class, "lastClicks").clear();
        ActivityController<CreditDetailsActivity> controller = Robolectric.buildActivity(CreditDetailsActivity.class).setup();
        ((ActivityCreditDetailsBinding) controller.get().getVb()).btnHelp.performClick();
        // Idles the main looper so any work the click posted has run before the latest dialog is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("1. Free credits", ((TextView) dialog.findViewById(R.id.tv_free_credits_title)).getText().toString());
        String desc = ((TextView) dialog.findViewById(R.id.tv_subscription_credits_desc)).getText().toString();
        // The description itself is the failure message, so a mismatch shows what the dialog said.
        assertTrue(desc, desc.startsWith(String.valueOf(UserManager.getScoreConfig().subscriptionCredits)));
        dialog.findViewById(R.id.btn_ok).performClick();
        // Checked right after the click with no idle, so the OK button closes the dialog at once.
        assertFalse(dialog.isShowing());
        controller.destroy();
    }
}
