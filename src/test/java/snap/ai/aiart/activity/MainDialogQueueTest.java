/*
 * Tests MainActivity's dialog queue and its check of whether the home is covered. In the first
 * test, fake dialogs record their names in shown and hand their close callback to done, so the
 * test decides when each dialog ends. The queue starts blocked, is released by the activity's
 * callback, and is checked for priority order, a failing dialog, a repeated id and a deferrable
 * entry left waiting. The second test runs the activity up to its install check and confirms the
 * Styles tab alone keeps the result observers attached.
 */
package snap.ai.aiart.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.listeners.DialogMode;
import snap.ai.aiart.databinding.ActivityMainBinding;
import snap.ai.aiart.vm.MainViewModel;
import stubs.server.LocalBackend;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The home screen's dialog queue. MainActivity is built but not created: its onCreate holds
 * the signature check, so the test stays behind it and drives the queue the way onCreate leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainDialogQueueTest {
    /**
     * Names in the order the queue showed them, including a dialog whose show throws.
     */
    private final List<String> shown = new ArrayList<>();
    /**
     * The close callbacks of dialogs that showed. Calling one tells the queue that dialog closed.
     */
    private final List<Function0<Unit>> done = new ArrayList<>();

    /**
     * Builds a fake dialog that first logs its name. It then either throws, as a dialog with no
     * window would, or keeps the next callback for the test to call.
     */
    private Function1<Function0<Unit>, Unit> dialog(String name, boolean fails) {
        return next -> {
            shown.add(name);
            if (fails) throw new IllegalStateException("no window");
            done.add(next);
            return Unit.INSTANCE;
        };
    }

    @Test
    public void dialogsWaitForTheSplashAdThenShowOneAtATimeByPriority() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).get();
        home.dialogQueue.setBlocked(true); // as onCreate leaves it while the splash ad session runs
        home.dialogQueue.enqueue("video", 300, DialogMode.DEFERRABLE, dialog("video", false));
        home.dialogQueue.enqueue("score", 200, DialogMode.CHAINABLE, dialog("score", true));
        home.dialogQueue.enqueue("bonus", 100, DialogMode.CHAINABLE, dialog("bonus", false));
        // A second entry with the id "bonus". The final queue check shows it is not kept, and it
        // never shows.
        home.dialogQueue.enqueue("bonus", 100, DialogMode.CHAINABLE, dialog("again", false));
        assertTrue(shown.isEmpty());

        // Releasing the block shows exactly one dialog, the one with the lowest number: bonus at
        // 100 comes before score at 200 and video at 300.
        home.callback.invoke(); // the ad session ends
        assertEquals(List.of("bonus"), shown);

        done.get(0).invoke(); // bonus closed: the failing dialog is skipped; video waits while a modal was up
        assertEquals(List.of("bonus", "score"), shown);
        // Only the deferrable video entry is still queued, so score's failure did not drop it and
        // the duplicate bonus is gone.
        assertEquals(List.of("video"), home.dialogQueue.queue.stream().map(e -> ((app.listeners.DialogQueue.Entry) e).id).toList());
    }

    /**
     * With only the home's tabs up (the Styles tab), the home counts as uncovered: the observers that queue its
     * dialogs stay on when the fragments change (onCreate's test of the restored fragments counts them the same way).
     */
    @Test
    public void theStylesTabAloneLeavesTheHomeUncovered() {
        LocalBackend.install();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get(); // onCreate stops at the install check
        // setup stops at the install check, so bottomBar is taken from the binding here before
        // switchPage uses it.
        home.bottomBar = ((ActivityMainBinding) home.getVb()).layoutBottomBar;
        home.switchPage();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        // The back-stack callback recomputes whether the home is covered. With only the tab
        // fragments up, the home stays resumed and keeps observing results.
        home.onBackStackChanged();
        assertTrue(home.resumed);
        assertTrue(((MainViewModel) home.getVm()).resultLiveData.hasObservers());
    }
}
