package app.utils;

import android.content.Context;

import androidx.work.Configuration;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.appdata.AppDataStore;
import collections.ListFactory;
import app.media2.Logger;
import prefs.Prefs;
import ranges.RangeUtils;
import snap.ai.aiart.utils.DailyCreditReminderWorker;
import snap.ai.aiart.utils.TrialExpirationReminderWorker;
import tracing.Tracer;
import work.ExistingWorkPolicy;
import work.OneTimeWorkRequest;
import work.Operations;
import work.PeriodicWorkRequest;
import work.WorkLogger;
import work.WorkRequest;
import workimpl.ChildWrapper;
import workimpl.EnqueuePeriodicTask;
import workimpl.WorkManagerHolder;
import workmodel.WorkSpec;
import worktasks.TaskExecutor;
import workutils.CancelByNameTask;
import workutils.SerialExecutor;

public final class ReminderScheduler {
    public static void scheduleDailyReminder(Context context) {
        WorkManagerHolder workManager = WorkManagerHolder.getInstance(context);
        Configuration configuration = workManager.configuration;
        Tracer cancelTracer = configuration.m;
        String cancelOperationName = "CancelWorkByName_".concat("daily_credit_reminder");
        TaskExecutor taskExecutor = workManager.taskExecutor;
        SerialExecutor cancelExecutor = taskExecutor.getSerialTaskExecutor();
        Operations.launchOperation(cancelTracer, cancelOperationName, cancelExecutor, new CancelByNameTask(workManager));
        // Calculate initial delay to start at 12:00 PM
        Calendar currentTime = Calendar.getInstance();
        Calendar startTime = Calendar.getInstance();
        startTime.add(Calendar.DAY_OF_YEAR, 1);
        startTime.set(Calendar.HOUR_OF_DAY, 12);
        startTime.set(Calendar.MINUTE, 0);
        startTime.set(Calendar.SECOND, 0);
        startTime.set(Calendar.MILLISECOND, 0);
        long initialDelay = startTime.getTimeInMillis() - currentTime.getTimeInMillis();

        // Repeat once a day; the same duration serves as flex, clamped to WorkManager's limits
        TimeUnit repeatIntervalTimeUnit = TimeUnit.DAYS;
        WorkRequest.Builder builder = new PeriodicWorkRequest.Builder(DailyCreditReminderWorker.class);
        WorkSpec workSpec = builder.workSpec;
        long flexMillis = repeatIntervalTimeUnit.toMillis(1L);
        String tag = WorkSpec.TAG;
        long intervalMillis = 900000L;
        if (flexMillis < 900000L) {
            WorkLogger.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        if (flexMillis >= 900000L) {
            intervalMillis = flexMillis;
        }
        if (flexMillis < 900000L) {
            flexMillis = 900000L;
        }
        if (intervalMillis < 900000L) {
            WorkLogger.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        workSpec.intervalDuration = intervalMillis < 900000L ? 900000L : intervalMillis;
        if (flexMillis < 300000L) {
            WorkLogger.get().warning(tag, "Flex duration lesser than minimum allowed value; Changed to 300000");
        }
        if (flexMillis > workSpec.intervalDuration) {
            WorkLogger.get().warning(tag, "Flex duration greater than interval duration; Changed to " + intervalMillis);
        }
        workSpec.flexDuration = RangeUtils.coerceIn(flexMillis, 300000L, workSpec.intervalDuration);
        TimeUnit delayUnit = TimeUnit.MILLISECONDS;
        PeriodicWorkRequest workRequest = (PeriodicWorkRequest) ((PeriodicWorkRequest.Builder) builder.setInitialDelay(initialDelay)).build();

        Tracer enqueueTracer = configuration.m;
        String enqueueOperationName = "enqueueUniquePeriodic_".concat("daily_credit_reminder");
        SerialExecutor enqueueExecutor = taskExecutor.getSerialTaskExecutor();
        Operations.launchOperation(enqueueTracer, enqueueOperationName, enqueueExecutor, new EnqueuePeriodicTask(workManager, workRequest));

        Logger.log(3, "WorkManager", "Scheduling daily reminder notification");
    }

    public static void scheduleTrialReminder(Context context, long trialEndTimeMillis) {
        long now;
        long delayMs;
        if (trialEndTimeMillis <= 0) {
            return;
        }
        now = System.currentTimeMillis();
        if (trialEndTimeMillis <= now) {
            Logger.log(3, "WorkManager", "Skip trial reminder schedule: trial already ended");
            return;
        }
        Prefs.ConfigValue trialEndKey = AppDataStore.Keys.trialEndTime();
        Long trialEnd = trialEndTimeMillis;
        AppDataStore.set(trialEndKey, trialEnd);
        delayMs = (trialEndTimeMillis - TimeUnit.DAYS.toMillis(1L)) - now;
        long initialDelay = delayMs < 0 ? 0L : delayMs;
        WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> builder =
                new OneTimeWorkRequest.Builder(TrialExpirationReminderWorker.class);
        TimeUnit delayUnit = TimeUnit.MILLISECONDS;
        OneTimeWorkRequest reminderWork = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) builder.setInitialDelay(initialDelay)).build();
        WorkManagerHolder workManager = WorkManagerHolder.getInstance(context);
        List requests = ListFactory.listOf(reminderWork);
        new ChildWrapper(workManager, "trial_expiration_reminder", ExistingWorkPolicy.REPLACE, requests).enqueue();
        Logger.log(3, "WorkManager", "Scheduling trial expiration reminder in " + initialDelay + "ms");
    }
}
