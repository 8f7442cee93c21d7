/*
 * Runs the uninstall-bonus step of the home screen's dialog queue. The activity gets a binding it
 * would otherwise get in onCreate, then the action is invoked with a callback that records when
 * the queue moves on. The test presses OK on the dialog, waits for that callback, and checks that
 * the credits rose by the configured uninstall amount. It also checks that a second claim is
 * refused.
 */
package snap.ai.aiart.activity;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import snap.ai.aiart.R;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.databinding.ActivityMainBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Earning credits: the uninstall-bonus offer of the home screen's dialog queue. MainActivity is built, not
 * created (its onCreate holds the signature check); the test gives it the views onCreate would.
 */
@RunWith(RobolectricTestRunner.class)
public class UninstallBonusTest {
    @Test
    public void claimingTheUninstallBonusGivesItOnceThenTheQueueMovesOn() throws Exception {
        // get() without create(), so onCreate never runs and the binding is supplied on the next
        // line.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).get();
        home.setVb(ActivityMainBinding.inflate(home.getLayoutInflater()));
        // The credit total before claiming, which the later assertion adds the bonus to.
        long before = UserManager.queryScoreDetail().totalCredits;
        // A one-element array, because the lambda cannot assign a captured local.
        boolean[] next = {false};
        new MainActivity.UninstallBonusAction(home).invoke((Function0<Unit>) () -> {
            next[0] = true;
            return Unit.INSTANCE;
        });
        // Runs the posted work that shows the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertEquals(home.getString(R.string.novice_score_title2), ((TextView) offer.findViewById(R.id.tvTitle)).getText().toString());

        offer.findViewById(R.id.btnOk).performClick();
        // Waits up to 200 × 25 ms, or 5 s, for the claim to finish and the queue's next step to
        // run.
        for (int i = 0; i < 200 && !next[0]; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the queue's next did not run", next[0]);
        // The total rises by exactly uninstallCredits, so the bonus was granted once.
        assertEquals(before + UserManager.getScoreConfig().uninstallCredits, UserManager.queryScoreDetail().totalCredits);
        // A direct second claim returns UserManager.SHORT instead of granting more credits.
        assertEquals(UserManager.SHORT, UserManager.claimUninstallBonus()); // once an account
    }
}
