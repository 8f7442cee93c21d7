/*
 * Tests the home screen's top bar and video card on a MainActivity that is built but not created.
 * The home helper only inflates and sets the binding. Clicks go through the activity's onClick,
 * and the started intent is read back to see which screen opened. The video card test pushes a
 * list of tasks through VideoTaskCollector on the main dispatcher, checks the card follows the
 * newest in-progress task, and removes the card's posted callback.
 */
package snap.ai.aiart.activity;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.model.MivoViaTask;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import snap.ai.aiart.databinding.ActivityMainBinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * The home screen's top bar and video card. MainActivity is built, not created (its onCreate holds the
 * signature check); the test gives it the views onCreate would and hands it what onCreate wires to it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTopBarTest {
    private static MainActivity home() {
        // get() without setup builds the activity without running onCreate.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).get();
        // The inflated binding gives onClick and the card real views to work with.
        home.setVb(ActivityMainBinding.inflate(home.getLayoutInflater()));
        return home;
    }

    private static String opened(MainActivity home, View button) {
        home.onClick(button);
        // Reading the next started intent consumes it, so each call sees only the start caused by
        // its own click.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theTopBarOpensCreditsSettingsAndPro() {
        MainActivity home = home();
        ActivityMainBinding vb = (ActivityMainBinding) home.getVb();
        assertEquals(CreditDetailsActivity.class.getName(), opened(home, vb.layoutScore));
        assertEquals(SettingsActivity.class.getName(), opened(home, vb.btnSettings));
        assertEquals(ProActivity.class.getName(), opened(home, vb.btnNoPro));
    }

    @Test
    public void theVideoCardFollowsTheNewestVideoTask() {
        MainActivity home = home();
        // Two tasks with different status and time: old has a creation time of 1000 and making has
        // the current time. The card must show the newer one, "Dance".
        MivoViaTask old = new MivoViaTask(1, "u", "t1", -1, null, null, "s1", "Old", 1000, null, null, null, null, false, false, 0, 0, 0, null, null, null, null, null);
        MivoViaTask making = new MivoViaTask(2, "u", "t2", 1, null, null, "s2", "Dance", System.currentTimeMillis(), null, null, null, null, false, false, 0, 0, 0, null, null, null, null, null);
        // Emits the list straight into the collector on the main dispatcher, as MainActivity's
        // flow collection would.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, cont) -> new VideoTaskCollector<>(home).emit(List.of(old, making), cont));
        // Runs the launched coroutine and everything it posts to the main looper.
        idleMainLooper();
        ActivityMainBinding vb = (ActivityMainBinding) home.getVb();
        assertEquals(View.VISIBLE, vb.layoutVideo.getVisibility());
        assertEquals("Dance", vb.layoutVideo.binding.tvVideoName.getText().toString());
        // The task in progress shows the loading icon and hides the failed button.
        assertEquals(View.VISIBLE, vb.layoutVideo.binding.ivVideoLoading.getVisibility());
        assertEquals(View.GONE, vb.layoutVideo.binding.btnVideoFailed.getVisibility());
        // layoutVideo is a Runnable posted to its own handler. Removing it leaves no pending
        // callback on the looper after the test.
        vb.layoutVideo.handler.removeCallbacks(vb.layoutVideo);
    }
}
