/*
 * Runs the reminder workers directly rather than through WorkManager scheduling. run() builds
 * WorkerParameters with an executor that runs tasks on the calling thread, calls the suspend
 * doWork inside runBlocking, and returns what the shadow NotificationManager holds. The tests
 * write credit and trial-end values into AppDataStore before each run, so the outcome rests only
 * on that stored state. The last test instead initialises WorkManager, sends a boot-completed
 * broadcast to BootReceiver, and looks up the unique daily work by its name.
 */
package snap.ai.aiart.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.appdata.AppDataStore;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import snap.ai.alledor.utils.BootReceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Notifications: the daily reminder posts a "new day credits" notification that opens the app; the trial reminder fires once. */
@RunWith(RobolectricTestRunner.class)
public class DailyCreditReminderWorkerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The returned list covers every notification posted so far in the current test, not just this
     * run's, which is why the first test's counts read 0 and then 1.
     */
    private List<Notification> run() throws Exception {
        // Runnable::run as the task executor keeps any work the worker hands off on this thread,
        // so nothing is still pending when runBlocking returns.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, List.of(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, Dispatchers.getDefault(), null, null, null, null);
        DailyCreditReminderWorker worker = new DailyCreditReminderWorker(context, params);
        // doWork is a suspend function, so Java calls it with the continuation runBlocking
        // supplies, and the value returned is the worker's Result.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> worker.doWork(c));
        assertTrue(result instanceof ListenableWorker.Result.Success);
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void aNotificationIsPostedOnlyWithCreditsLeft() throws Exception {
        // With zero credits nothing may be posted, yet the worker must still report success.
        AppDataStore.set(AppDataStore.Keys.creditsKey(), 0);
        assertEquals(0, run().size());
        AppDataStore.set(AppDataStore.Keys.creditsKey(), 3);
        List<Notification> posted = run();
        assertEquals(1, posted.size());
        assertEquals("restore_limits_channel", posted.get(0).getChannelId());
        // Tapping the notification must launch an activity, not a broadcast or service.
        assertTrue(posted.get(0).contentIntent.isActivity());
    }

    @Test
    public void theTrialReminderIsPostedOncePerPendingTrial() throws Exception {
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, List.of(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, Dispatchers.getDefault(), null, null, null, null);
        // An end time 86 400 000 ms (one day) ahead marks a trial as pending.
        AppDataStore.set(AppDataStore.Keys.trialEndTimeKey(), System.currentTimeMillis() + 86_400_000L);
        for (int i = 0; i < 2; i++) { // the second run finds the end time cleared
            // The same params and stored state are reused; only the first of the two runs may
            // post.
            TrialExpirationReminderWorker worker = new TrialExpirationReminderWorker(context, params);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> worker.doWork(c));
        }
        List<Notification> posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("trial_expiration_channel", posted.get(0).getChannelId());
    }

    @Test
    public void aRestartSchedulesTheDailyReminderAgain() throws Exception {
        // WorkManager may already be set up by an earlier test in the process, and initialising it
        // twice throws.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(context, new Configuration.Builder().build());
        }
        new BootReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // get() blocks on the returned future until the lookup completes.
        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("daily_credit_reminder").get();
        assertEquals(1, work.size());
        // ENQUEUED means the work is scheduled but not yet running.
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    }
}
