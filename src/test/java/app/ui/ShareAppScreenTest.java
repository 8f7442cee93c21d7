/*
 * Adds ShareAppScreen to a resumed host and shares repeatedly through shareAndComeBack, which
 * clicks share, takes the started share intent and runs the host through pause, stop, restart and
 * resume. Each round must add exactly the configured reward to the account's total credits and
 * record a reward action, and the share button turns selected on the round that reaches maxCount.
 * A click after that starts nothing and removes the screen.
 */
package app.ui;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.reward.ScoreConfig;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.databinding.FragmentShareAppBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Earning credits by sharing: tapping share opens the share sheet; coming back from it
 * puts the share reward on the account each time, up to the rules' limit; then the button shows done and closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareAppScreenTest {
    /**
     * Thirty passes, 30 ms apart (about 0.9 seconds), running the main looper each time so
     * background work that posts back can finish.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Returns the change in total credits over one share and return: 50 before and 60 after gives
     * 10.
     */
    private static long shareAndComeBack(ActivityController<AppCompatActivity> controller, ShareAppScreen screen)
            throws InterruptedException {
        long before = UserManager.queryScoreDetail().totalCredits;
        ((FragmentShareAppBinding) screen.getBinding()).btnShare.performClick();
        // Taking the share intent here also clears it, so the check after the final click sees
        // only what that click started.
        assertNotNull(shadowOf(controller.get()).getNextStartedActivity());
        // The restart and resume are the coming back that the reward waits for.
        controller.pause().stop().restart().resume();
        idle();
        return UserManager.queryScoreDetail().totalCredits - before;
    }

    @Test
    public void sharingEarnsTheRewardUpToTheLimit() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        ShareAppScreen screen = new ShareAppScreen();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen, ShareAppScreen.class.getName()).commitNow(); // as the app adds it
        idle();
        ScoreConfig rules = UserManager.getCreditConfig();

        // Rounds run from 1 to maxCount, so the selected check expects false on every round but
        // the last.
        for (int round = 1; round <= rules.maxCount; round++) {
            assertEquals("round " + round, rules.rewardAmount, shareAndComeBack(controller, screen));
            assertEquals(UserManager.ACTION_REWARD, UserManager.queryScoreDetail().records.get(0).action);
            assertEquals(round == rules.maxCount, ((FragmentShareAppBinding) screen.getBinding()).btnShare.isSelected());
        }
        ((FragmentShareAppBinding) screen.getBinding()).btnShare.performClick(); // done: it closes the page, no more shares
        idle();
        // getNextStartedActivity returns null when no activity was recorded since the last share
        // was taken.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertFalse(screen.isAdded());
    }
}
