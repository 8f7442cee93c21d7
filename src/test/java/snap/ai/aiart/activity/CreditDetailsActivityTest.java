/*
 * Spends one normal-cost create's credits through UserManager, opens CreditDetailsActivity and
 * waits until the total shown matches the account's queried total. It then checks the pro credits
 * and the record count. A second spend while the page is open must show up without reopening: the
 * total text changes and the list gains exactly one row. Each wait polls up to 200 times, sleeping
 * 25 ms and idling the main looper, because the page fills in after setup returns.
 */
package snap.ai.aiart.activity;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import score.ScoreDetail;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.databinding.ActivityCreditDetailsBinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Credits: the credits page shows the account's total and its records, and follows a create's spend. */
@RunWith(RobolectricTestRunner.class)
public class CreditDetailsActivityTest {
    @Test
    public void theCreditsPageShowsTheTotalAndTheRecords() throws Exception {
        // Spend first so the account has a known total and a spend record before the page reads
        // it.
        assertEquals(UserManager.OK, UserManager.deductCredits(0, UserManager.getScoreConfig().normalCost));
        ScoreDetail account = UserManager.queryScoreDetail();

        ActivityController<CreditDetailsActivity> controller = Robolectric.buildActivity(CreditDetailsActivity.class).setup();
        ActivityCreditDetailsBinding vb = (ActivityCreditDetailsBinding) controller.get().getVb();
        // contentEquals compares against the shown CharSequence directly, so the loop exits as
        // soon as the text matches.
        for (int i = 0; i < 200 && !String.valueOf(account.totalCredits).contentEquals(vb.tvTotalCredits.getText()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(String.valueOf(account.totalCredits), vb.tvTotalCredits.getText().toString());
        assertEquals(String.valueOf(account.proCredits), vb.tvProCredits.getText().toString());
        assertEquals(account.records.size(), vb.rv.getAdapter().getItemCount());

        // A create's spend while the page is open shows there too.
        assertEquals(UserManager.OK, UserManager.deductCredits(0, UserManager.getScoreConfig().normalCost));
        String after = String.valueOf(UserManager.queryScoreDetail().totalCredits);
        // Both the text and the row count must catch up; waiting on only one could let the checks
        // below run before the other has changed.
        for (int i = 0; i < 200 && (!after.contentEquals(vb.tvTotalCredits.getText())
                || vb.rv.getAdapter().getItemCount() != account.records.size() + 1); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(after, vb.tvTotalCredits.getText().toString());
        assertEquals(account.records.size() + 1, vb.rv.getAdapter().getItemCount());
        controller.destroy(); // its watch on the account (process-wide) would outlive the test
    }
}
