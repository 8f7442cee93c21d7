/*
 * Checks two rules of MivoViaManager's poll against the local backend. A task whose id the server
 * does not know keeps status 1 and may be asked about again, and the poll stops rescheduling
 * itself once no row is in progress. Rows and database access come from MivoViaJobTest's helpers.
 */
package app.mivovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model.MivoViaTask;
import snap.ai.aiart.App;
import stubs.server.LocalBackend;

/** The rules of the video poll: who is asked again, and when it stops. */
@RunWith(RobolectricTestRunner.class)
public class MivoViaRulesTest {

    @Before
    public void backend() {
        LocalBackend.install();
    }

    @Test
    public void taskTheServerDoesNotKnowStaysInProgressAndIsAskedAgain() throws Exception {
        String uid = "waiting-" + System.nanoTime();
        MivoViaTask row = MivoViaJobTest.row(uid, "");
        row.taskId = "task-the-server-does-not-know";
        // Status 1 with a task id makes this a row the poll asks the server about.
        row.taskStatus = 1;
        MivoViaJobTest.insert(row);
        try {
            MivoViaManager.INSTANCE.setLastCheckTime(0);
            // Runs one pass directly on the test thread instead of waiting for the handler to post
            // it.
            MivoViaManager.checkRunnable.run();
            // One pass: the answer (no such task) is no result, so the id may be asked again and a
            // pass is planned in 30 s.
            long end = System.currentTimeMillis() + 20000;
            // The wait ends when the next pass is posted, this pass's job has completed and the id
            // has left taskIds; the assert fails it after 20 s.
            while (!(App.handler.hasCallbacks(MivoViaManager.checkRunnable) && MivoViaManager.checkJob.isCompleted()
                    && !app.mivovia.MivoViaTask.taskIds.contains(row.taskId))) {
                assertTrue(System.currentTimeMillis() < end);
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(1, MivoViaJobTest.taskById(uid).taskStatus);
        } finally {
            // The row is deleted either way, so a leftover in-progress row cannot keep the poll
            // alive in the other test.
            MivoViaJobTest.onWorker(() -> kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> snap.ai.alledor.room.DependencyProvider.getDB().videoTaskDao.deleteByUid(uid, continuation)));
        }
    }

    @Test
    public void pollingStopsWhenNoTaskIsInProgress() throws Exception {
        MivoViaTask row = MivoViaJobTest.row("done-" + System.nanoTime(), "");
        // Status 2 marks the row done, so it gives the poll nothing to ask about.
        row.taskStatus = 2;
        MivoViaJobTest.insert(row);
        // Posting the pass starts the poll; the wait ends only when no further pass is queued and
        // the job has completed.
        App.handler.postDelayed(MivoViaManager.checkRunnable, MivoViaManager.checkInterval);
        MivoViaJobTest.waitFor(() -> !App.handler.hasCallbacks(MivoViaManager.checkRunnable)
                && MivoViaManager.checkJob != null && MivoViaManager.checkJob.isCompleted());
    }
}
