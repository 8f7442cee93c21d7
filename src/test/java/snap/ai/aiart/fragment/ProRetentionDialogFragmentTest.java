/*
 * Checks the back-press rule of the Pro paywall. Before each test, PromoState's static flags are
 * reset and a prompt time of zero is restored, so the retention offer starts unused. The test
 * opens ProActivity and presses back to get the dialog, then presses back again to see the page
 * stay. It then dismisses the dialog and restores a prompt time 61 seconds in the past, so the
 * offer's window has run out. A third back must then leave without showing a dialog.
 */
package snap.ai.aiart.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import promo.PromoState;
import snap.ai.aiart.activity.ProActivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pro: back on the paywall offers the retention dialog (unpaid, first entry); once its minute is over, back leaves. */
@RunWith(RobolectricTestRunner.class)
public class ProRetentionDialogFragmentTest {
    /**
     * PromoState holds static state that outlives a single test in the same JVM, so it is reset
     * before each one.
     */
    @Before
    public void reset() {
        PromoState.suppressed = false;
        PromoState.completed = false;
        Bundle none = new Bundle();
        none.putLong("promo_state_prompt_time", 0L);
        PromoState.restoreState(none);
    }

    @Test
    public void backOffersTheDialogUntilItsWindowIsOver() {
        // The source extra is read under its (blanked) key; the blanked first-entry source is "".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProActivity.class).putExtra("", "");
        ProActivity activity = Robolectric.buildActivity(ProActivity.class, intent).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();

        activity.getOnBackPressedDispatcher().onBackPressed();
        // Lets the dialog fragment transaction run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ProRetentionDialogFragment.Companion.isShowing(fm));
        // While the dialog is up, a second back must not finish the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());

        ProRetentionDialogFragment.Companion.dismiss(fm);
        shadowOf(Looper.getMainLooper()).idle();
        Bundle old = new Bundle();
        // 61 000 ms ago is just past the one-minute window, so the offer counts as spent.
        old.putLong("promo_state_prompt_time", System.currentTimeMillis() - 61000L);
        PromoState.restoreState(old);
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Drains the looper so a dialog, if one were offered, would already be added when
        // isShowing is asked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ProRetentionDialogFragment.Companion.isShowing(fm));
        assertTrue(activity.isFinishing());
    }
}
