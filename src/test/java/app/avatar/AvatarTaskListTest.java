/*
 * Checks the "My avatars" list fragment against rows inserted straight into the task table. A
 * generating row (status 2), once the manager's live data carries it, must start the view model's
 * countdown timer. A row inserted while the list is showing must appear beside the first one
 * without reopening the page. Setup idles the main looper and resets the live data's pending slot,
 * as the other avatar tests do. waitFor and shows poll the adapter.
 */
package app.avatar;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import app.model.TaskInfoModel;
import snap.ai.aiart.fragment.AvatarTaskListFragment;
import snap.ai.alledor.room.DependencyProvider;
import snap.ai.alledor.vm.AvatarTaskViewModel;
import stubs.server.LocalBackend;

/** The avatar pack's "My avatars" list: a stored pack still generating keeps the page's countdown running. */
@RunWith(RobolectricTestRunner.class)
public class AvatarTaskListTest {
    @Before
    public void backend() {
        LocalBackend.install();
        shadowOf(Looper.getMainLooper()).idle(); // a post made since the last test ended is delivered first
        // Clears a value left pending by an earlier test, so later posts from the manager are
        // delivered.
        ReflectionHelpers.setField(AvatarTaskManager2.taskInfoLiveDataAlias, "mPendingData",
                ReflectionHelpers.getStaticField(LiveData.class, "NOT_SET"));
    }

    @Test
    public void aGeneratingTaskKeepsTheCountdownRunning() throws Exception {
        // Started 100 s ago: a row drawn at a whole five minutes of the task (its first second among them) hands the
        // task to the avatar manager, as the list's resubmit does.
        long started = System.currentTimeMillis() / 1000 - 100;
        // Status 2 marks the row as generating; no remote path or zip is given because the manager
        // is kept away from it.
        TaskInfoModel task = new TaskInfoModel(0, "avatar-" + System.nanoTime(), "", started, 2, true,
                "103,105", "103,105", "female", "list-token", "4", "avatar_pack", "", "", 0, 0, 0, null, null, null, null);
        // Inserted on another thread and waited for, so the row is stored before the list opens.
        Executors.newSingleThreadExecutor().submit(() -> DependencyProvider.getRemoteRepository().dao.insertTask(task)).get();
        ActivityController<AppCompatActivity> shown = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AvatarTaskListFragment page = new AvatarTaskListFragment();
        // The list is not to hand its tasks to the avatar manager: this task is known to no server, so the manager's
        // query would mark it failed, and the countdown stop, before the test looks.
        page.needsRefresh = false;
        shown.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // setValue delivers at once on the main thread, as the manager's own post would.
        AvatarTaskManager2.INSTANCE.getTaskInfoLiveData().setValue(task); // what the manager posts for the task
        AvatarTaskViewModel model = (AvatarTaskViewModel) page.getViewModel();
        // Up to 5 s for the view model to start its timer.
        for (int i = 0; i < 100 && model.timer == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(model.timer);
        shown.destroy();
    }

    @Test
    public void aTaskStoredWhileTheListShowsJoinsIt() throws Exception {
        // A done row (status 1) that the list should show as soon as it opens.
        TaskInfoModel first = new TaskInfoModel(0, "avatar-" + System.nanoTime(), "", System.currentTimeMillis() / 1000, 1, true,
                "103,105", "103,105", "female", "list-token", "4", "avatar_pack", "", "", 0, 0, 0, null, null, null, null);
        Executors.newSingleThreadExecutor().submit(() -> DependencyProvider.getRemoteRepository().dao.insertTask(first)).get();
        ActivityController<AppCompatActivity> shown = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AvatarTaskListFragment page = new AvatarTaskListFragment();
        shown.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        waitFor(() -> page.adapter != null && shows(page, first.uid));

        // Created one second after the first row, and inserted only after the list already shows
        // that row.
        TaskInfoModel next = new TaskInfoModel(0, "avatar-" + System.nanoTime(), "", System.currentTimeMillis() / 1000 + 1, 1, true,
                "103,105", "103,105", "female", "list-token", "4", "avatar_pack", "", "", 0, 0, 0, null, null, null, null);
        Executors.newSingleThreadExecutor().submit(() -> DependencyProvider.getRemoteRepository().dao.insertTask(next)).get();
        // The list has to pick up the new row by itself; nothing on the page is refreshed by hand.
        waitFor(() -> shows(page, next.uid));
        assertTrue("the new task is not in the list", shows(page, next.uid));
        assertTrue(shows(page, first.uid));
        shown.destroy();
    }

    private static boolean shows(AvatarTaskListFragment page, String uid) {
        // True when any item in the adapter has this uid.
        return page.adapter.getItems().stream().anyMatch(t -> t.uid.equals(uid));
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 100 turns of 50 ms, idling the main looper on each; it returns without failing, so
        // callers assert the condition afterwards.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
