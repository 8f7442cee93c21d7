/*
 * Drives one step of the home screen's dialog queue by hand. A MainActivity instance that is only
 * built gets an inflated binding, the welcome flag is cleared, and a RoomObserver with argument 3
 * is invoked with a continuation that records when the queue moves on. The gift dialog must show
 * and hold the continuation until its OK button is clicked. After that the test polls the main
 * looper until the continuation runs, then checks the credit total and the loading overlay.
 */
package snap.ai.aiart.activity;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.datastore.preferences.core.PreferencesKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.appdata.AppDataStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import observers.RoomObserver;
import snap.ai.aiart.R;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.databinding.ActivityMainBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Earning credits: the welcome-bonus step of the home screen's dialog queue. MainActivity is built, not
 * created (its onCreate holds the signature check); the test gives it the views onCreate would.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeBonusTest {
    @Test
    public void theQueuedWelcomeStepShowsTheGiftAndClaimingItGivesTheCreditsThenTheQueueMovesOn() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).get();
        home.setVb(ActivityMainBinding.inflate(home.getLayoutInflater()));
        AppDataStore.set(PreferencesKeys.booleanKey("credit_welcome"), false); // a new account
        // The balance is read before the claim so the later check compares against whatever this
        // account already held.
        long before = UserManager.queryScoreDetail().totalCredits;
        boolean[] next = {false};
        // The lambda is the queue's next step; it only sets the flag, so the test can tell whether
        // the dialog releases the queue.
        new RoomObserver(home, 3).invoke((Function0<Unit>) () -> {
            next[0] = true;
            return Unit.INSTANCE;
        });
        // Runs the posted work that puts the gift dialog on screen.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog gift = ShadowDialog.getLatestDialog();
        assertTrue(gift.isShowing());
        assertEquals(home.getString(R.string.novice_score_title), ((TextView) gift.findViewById(R.id.tvTitle)).getText().toString());
        // The queue must wait while the gift is still showing.
        assertTrue(!next[0]);

        gift.findViewById(R.id.btnOk).performClick();
        // The claim completes asynchronously, so the loop sleeps and drains the looper up to 200
        // times (about five seconds) and stops as soon as next has run.
        for (int i = 0; i < 200 && !next[0]; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the queue's next did not run", next[0]);
        // Exactly one welcome grant is expected: for example, 10 before with welcomeCredits 5 must
        // read 15.
        assertEquals(before + UserManager.getScoreConfig().welcomeCredits, UserManager.queryScoreDetail().totalCredits);
        // The loading overlay must end hidden once the claim is done.
        assertEquals(View.GONE, ((ActivityMainBinding) home.getVb()).loadingOverlay.getVisibility());
    }
}
