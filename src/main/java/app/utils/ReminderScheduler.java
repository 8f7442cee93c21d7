package app.utils;

import android.content.Context;


import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.appdata.AppDataStore;
import app.media2.Logger;
import androidx.datastore.preferences.core.Preferences;
import snap.ai.aiart.utils.DailyCreditReminderWorker;
import snap.ai.aiart.utils.TrialExpirationReminderWorker;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

public final class ReminderScheduler {
    public static void scheduleDailyReminder(Context context) {
        WorkManager workManager = WorkManager.getInstance(context);
        workManager.cancelUniqueWork("daily_credit_reminder");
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
        PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(DailyCreditReminderWorker.class, 1L, TimeUnit.DAYS, 1L, TimeUnit.DAYS)
                .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS).build();
        workManager.enqueueUniquePeriodicWork("daily_credit_reminder", ExistingPeriodicWorkPolicy.UPDATE, workRequest);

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
        Preferences.Key trialEndKey = AppDataStore.Keys.trialEndTime();
        Long trialEnd = trialEndTimeMillis;
        AppDataStore.set(trialEndKey, trialEnd);
        delayMs = (trialEndTimeMillis - TimeUnit.DAYS.toMillis(1L)) - now;
        long initialDelay = delayMs < 0 ? 0L : delayMs;
        OneTimeWorkRequest reminderWork = new OneTimeWorkRequest.Builder(TrialExpirationReminderWorker.class)
                .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS).build();
        WorkManager.getInstance(context).enqueueUniqueWork("trial_expiration_reminder", ExistingWorkPolicy.REPLACE, reminderWork);
        Logger.log(3, "WorkManager", "Scheduling trial expiration reminder in " + initialDelay + "ms");
    }
}
