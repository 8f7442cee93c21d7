/*
 * Checks that two screens react to network changes posted on EventBus as NetworkMonitor.Status
 * values. A lost network seen by the video task list must mark a still-uploading task failed in
 * the database and drop it from MivoViaTask.pendingTasks; wifi coming back on the avatar results
 * page must make it read its results from the history store again. Database writes go through io
 * on a separate thread, and waitFor polls a condition while running the main looper.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.mivovia.MivoViaTask;
import app.model.GeneratedImage;
import app.video2.VideoTaskBean;
import events.EventBus;
import network.NetworkMonitor;
import snap.ai.aiart.activity.ResultAvatarActivity;
import snap.ai.alledor.activity.MivoViaTaskListActivity;
import snap.ai.alledor.room.DependencyProvider;

/** The network changes NetworkStateHandler handled, as the video task list and the avatar results now hear them. */
@RunWith(RobolectricTestRunner.class)
public class NetworkStateJoinTest {
    @Test
    public void lostNetworkFailsTheTaskStillUploadingOnTheVideoList() throws Exception {
        // The nanoTime suffix keeps the id unique across tests that share the database.
        String uid = "uploading-" + System.nanoTime();
        app.model.MivoViaTask row = new app.model.MivoViaTask(0, uid, "", 0, "", "", "3", "Slow Zoom", System.currentTimeMillis(),
                "/none.jpg", "", "", "", false, false, 0, 0, 0, "", "true", "", "3", "");
        io(() -> { DependencyProvider.getDB().videoTaskDao.insert(row); return null; });
        VideoTaskBean bean = new VideoTaskBean(uid, "", "", "3", "Slow Zoom", "/none.jpg", "", row.startTime, "", true, "", "0", "3", 0);
        // The bean in pendingTasks under the same uid is what ties the database row to an upload
        // in flight.
        MivoViaTask.pendingTasks.put(uid, bean); // its upload is in progress
        ActivityController<MivoViaTaskListActivity> list = Robolectric.buildActivity(MivoViaTaskListActivity.class).setup();

        // Posted only after the list activity is set up, so the list is there to hear it.
        EventBus.post(NetworkMonitor.Status.NONE);
        // Waits for the row's taskStatus, read straight from the DAO, to become -1.
        waitFor(() -> status(uid) == -1);
        assertTrue(MivoViaTask.enabled);
        assertTrue(!MivoViaTask.pendingTasks.containsKey(uid));
        // MivoViaTask.enabled is shared static state, so it is switched off again for later tests.
        MivoViaTask.enabled = false;
        list.destroy();
    }

    @Test
    public void regainedNetworkReadsTheAvatarResultsAgain() throws Exception {
        String taskId = "net-" + System.nanoTime();
        ActivityController<ResultAvatarActivity> shown = Robolectric.buildActivity(ResultAvatarActivity.class,
                new Intent().putExtra("", taskId)).setup();
        ResultAvatarActivity page = shown.get();
        // One group at first, with no images, since the history holds nothing for this task yet.
        waitFor(() -> page.effectGroups.size() == 1);
        assertEquals(0, page.effectGroups.get(0).images.size());
        // The image is inserted off the main thread; only the wifi event below makes the page read
        // it.
        io(() -> { DependencyProvider.getHistoryRepository().insert(new GeneratedImage(0, taskId, "", "", "u.jpg", 1L, "s1", "x", false, false, false, 0)); return null; });

        EventBus.post(NetworkMonitor.Status.WIFI);
        // After the reread the page has two groups, and the first holds the inserted image.
        waitFor(() -> page.effectGroups.size() == 2 && page.effectGroups.get(0).images.size() == 1);
        shown.destroy();
    }

    /**
     * Reads the task row through the suspend DAO call by blocking in runBlocking; a missing row
     * ends in a NullPointerException on taskStatus.
     */
    private static int status(String uid) throws Exception {
        return ((app.model.MivoViaTask) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> DependencyProvider.getDB().videoTaskDao.getTaskById(uid, (kotlin.coroutines.Continuation) c))).taskStatus;
    }

    /**
     * Runs the call on a new single thread and blocks for its result, so database work stays off
     * the test's main thread.
     */
    private static <T> T io(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    interface Check {
        boolean ok() throws Exception;
    }

    /**
     * Up to 200 tries, 50 ms apart (about ten seconds), running the main looper each time; the
     * last check gives the timed out failure.
     */
    private static void waitFor(Check check) throws Exception {
        for (int i = 0; i < 200 && !check.ok(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", check.ok());
    }
}
