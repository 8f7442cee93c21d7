/*
 * Calls UserManager's static credit methods against whatever balance the account already holds, so
 * each test reads the score detail first and checks only the change. Spending normalCost lowers
 * totalCredits by that amount and puts a spend record first. One above the balance gets SHORT from
 * both canUse and deductCredits and changes neither balance nor records. syncVipStatus adds
 * welcomeCredits at most once.
 */
package snap.ai.aiart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.model.CreditRecordModel;
import app.reward.RewardInfo;
import score.ScoreDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The credit account's rules: what a create's spend, a short balance and the welcome bonus do. */
@RunWith(RobolectricTestRunner.class)
public class CreditAccountTest {
    @Test
    public void aCreatesSpendLowersTheBalanceAndIsRecorded() {
        long cost = UserManager.getScoreConfig().normalCost;
        long before = UserManager.queryScoreDetail().totalCredits;
        // A precondition rather than the behaviour under test: the starting balance must cover one
        // normal create.
        assertTrue(before >= cost);

        assertEquals(UserManager.OK, UserManager.deductCredits(0, cost));

        ScoreDetail after = UserManager.queryScoreDetail();
        assertEquals(before - cost, after.totalCredits);
        CreditRecordModel newest = after.records.get(0);
        assertEquals(UserManager.ACTION_SPEND, newest.action);
        // The whole cost is recorded in the newest record's freeCredit field.
        assertEquals(cost, newest.freeCredit);
    }

    @Test
    public void aSpendLargerThanTheBalanceIsRefusedAndChangesNothing() {
        ScoreDetail before = UserManager.queryScoreDetail();
        // One over the balance is the smallest amount that must be refused; for example, a balance
        // of 40 tests 41.
        long tooMuch = before.totalCredits + 1;

        assertEquals(UserManager.SHORT, UserManager.canUse(tooMuch));
        assertEquals(UserManager.SHORT, UserManager.deductCredits(0, tooMuch));

        ScoreDetail after = UserManager.queryScoreDetail();
        assertEquals(before.totalCredits, after.totalCredits);
        List<CreditRecordModel> records = after.records;
        assertEquals(before.records.size(), records.size());
    }

    @Test
    public void theWelcomeBonusIsGivenOnce() {
        // shouldShowRating with this RewardInfo serves as the test's marker for whether the bonus
        // was already given.
        RewardInfo usable = new RewardInfo(0, 0, 1);
        boolean givenBefore = UserManager.shouldShowRating(usable);
        long before = UserManager.queryScoreDetail().totalCredits;

        assertEquals(UserManager.OK, UserManager.syncVipStatus());
        long afterFirst = UserManager.queryScoreDetail().totalCredits;
        // If the bonus was given earlier, the first sync adds 0; otherwise it adds exactly
        // welcomeCredits.
        assertEquals(givenBefore ? 0 : UserManager.getScoreConfig().welcomeCredits, afterFirst - before);
        assertTrue(UserManager.shouldShowRating(usable));

        // A second sync must leave the balance where the first one left it.
        UserManager.syncVipStatus();
        assertEquals(afterFirst, UserManager.queryScoreDetail().totalCredits);
    }
}
