/*
 * Exercises two avatar-task rules against the backend that LocalBackend.install() puts in place: a
 * paid training that fails is refunded, and a free one that fails opens the fail page and raises a
 * stored counter. Both tests build tasks with AvatarPackTest's shared helpers and hand them to
 * AvatarTaskManager2. The manager works off the test thread, so the tests then poll the stored
 * task. Each loop gives up after 100 tries of 50 ms, about five seconds, and leaves the verdict to
 * the assertion after it.
 */
package app.avatar;

import static app.avatar.AvatarPackTest.load;
import static app.avatar.AvatarPackTest.pollUntilSettled;
import static app.avatar.AvatarPackTest.storeTask;
import static app.avatar.AvatarPackTest.zipOfSelfies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import app.appdata.AppDataStore;
import app.model.TaskInfoModel;
import app.utils.AppUtils2;
import stubs.server.AiServer;
import stubs.server.LocalBackend;

/** The rules the avatar pack rests on: a failed paid task is refunded and loses its purchase; a free task that fails opens the fail page and counts. */
@RunWith(RobolectricTestRunner.class)
public class AvatarTaskRulesTest {
    private AiServer server;

    @Before
    public void backend() {
        server = LocalBackend.install();
        // Short training keeps each task settling well inside the five-second poll loops.
        server.backend.avatarTrainMillis = 300;
    }

    @Test
    public void aFailedTaskIsRefundedAndLosesItsPurchase() throws Exception {
        TaskInfoModel failed = pollUntilSettled(storeTask(zipOfSelfies(false), "refund-token", null).uid);
        assertEquals(-1, failed.taskStatus); // no face in the photos: the server fails the training

        AvatarTaskBean refund = new AvatarTaskBean(); // what the fail page sends
        refund.uid = failed.uid;
        refund.taskId = failed.taskId;
        refund.buyToken = failed.buyToken;
        refund.orderId = "me@mail.example";
        refund.serverType = 2;
        // The refund runs off the test thread, so the loop below waits until the stored task's
        // buyToken has been emptied.
        AvatarTaskManager2.INSTANCE.dispatchTask(refund);
        for (int i = 0; i < 100 && !load(failed.uid).buyToken.isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertEquals("", load(failed.uid).buyToken);
        // The backend keeps every purchase report it receives; the one carrying this task's token
        // is the refund, and orElseThrow fails the test if none was sent.
        Map<String, String> report = server.backend.purchaseReports.stream()
                .filter(r -> "refund-token".equals(r.get("buy_token"))).findFirst().orElseThrow();
        assertEquals("-1", report.get("task_id")); // the training failed before the server named the task
    }

    @Test
    public void aFreeTaskThatFailsOpensTheFailPageAndCounts() throws Exception {
        int before = AppDataStore.getInt(AppDataStore.Keys.stored(), 0);
        TaskInfoModel task = storeTask(zipOfSelfies(true), "", "true");
        // The status is set only on the in-memory task before submitting, so submitTask proceeds
        // as for an uploaded task and the server's refusal drives it to failure.
        task.taskStatus = 4; // stored as uploaded, but the bucket never got the zip: the server refuses it
        AvatarTaskManager2.INSTANCE.submitTask(task);
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            // Idling the main looper lets posted work run, including the activity start that
            // startedFrom then reads.
            shadowOf(Looper.getMainLooper()).idle();
            next = startedFrom((Application) AppUtils2.getContext());
        }
        assertNotNull(next);
        assertEquals("snap.ai.alledor.activity.GenerateFailActivity", next.getComponent().getClassName());
        // The fail page can open before the stored status is written, so the -1 is awaited
        // separately.
        for (int i = 0; i < 100 && load(task.uid).taskStatus != -1; i++) {
            Thread.sleep(50);
        }
        assertEquals(-1, load(task.uid).taskStatus);
        // The counter under Keys.stored() rises by exactly one for the one failed free task.
        assertTrue(AppDataStore.getInt(AppDataStore.Keys.stored(), 0) == before + 1);
    }

    /** AppUtils2 keeps the first application of the JVM: read what was started through that one's instrumentation. */
    private static Intent startedFrom(Application app) {
        // Robolectric's instrumentation records the activities started through it; reaching it
        // through the base context's main thread gets the instance tied to that first application,
        // not the current test's.
        Object thread = ReflectionHelpers.getField(app.getBaseContext(), "mMainThread");
        Instrumentation instrumentation = ReflectionHelpers.getField(thread, "mInstrumentation");
        // getNextStartedActivity hands back the next recorded intent, or null when there is none,
        // which is what keeps the calling loop going.
        return ReflectionHelpers.callInstanceMethod(Shadow.extract(instrumentation), "getNextStartedActivity");
    }
}
