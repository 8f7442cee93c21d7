/*
 * Spends the normal cost through UserManager, then loads CreditDetailsViewModel and checks both of
 * its live values against that spend. load reports through a callback that may arrive after the
 * looper runs, so the test polls until the callback has stored a result. Only then are details and
 * credits read.
 */
package snap.ai.aiart.vm;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.model.CreditRecordModel;
import kotlin.Unit;
import score.ScoreDetail;
import snap.ai.aiart.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The credits page: it shows the balance after a spend and lists the spend, newest first; Pro parts stay empty for a free user. */
@RunWith(RobolectricTestRunner.class)
public class CreditDetailsViewModelTest {
    @Test
    public void theCreditsPageShowsTheBalanceAndTheSpend() throws Exception {
        long cost = UserManager.getScoreConfig().normalCost;
        // The spend must succeed, since the balance read next is the figure the page has to show.
        assertEquals(UserManager.OK, UserManager.deductCredits(0, cost));
        long balance = UserManager.queryScoreDetail().totalCredits;

        CreditDetailsViewModel vm = new CreditDetailsViewModel(RuntimeEnvironment.getApplication());
        // The value stays null until the callback runs, which lets the loop below tell "not yet"
        // from a false result.
        AtomicReference<Boolean> done = new AtomicReference<>();
        vm.load(ok -> {
            done.set(ok);
            return Unit.INSTANCE;
        });
        // Up to 200 rounds of 25 ms give the load about five seconds.
        for (int i = 0; i < 200 && done.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(done.get());
        ScoreDetail shown = vm.details.getValue();
        assertEquals(balance, shown.totalCredits);
        // A free user has no Pro credits, so that part must read 0.
        assertEquals(0, shown.proCredits);
        List<CreditRecordModel> listed = vm.credits.getValue();
        assertFalse(listed.isEmpty());
        // The first listed entry must be the spend just made, which holds only if the list is
        // newest first.
        assertEquals(UserManager.ACTION_SPEND, listed.get(0).action);
        assertEquals(cost, listed.get(0).totalCredit);
    }
}
