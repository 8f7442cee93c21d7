/*
 * After the device boots, reschedules the daily reminder. If a trial expiry time stored in
 * AppDataStore is still ahead, it also watches the "trial_expiration_reminder" unique work through
 * TrialExpirationReminderObserver. Any other broadcast action is ignored.
 */
package snap.ai.alledor.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.utils.ReminderScheduler;
import app.utils.TrialExpirationReminderObserver;

import androidx.datastore.preferences.core.Preferences;

import androidx.work.WorkManager;

import app.appdata.AppDataStore;

import app.media2.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // areEqual is null-safe, so an intent without an action is ignored.
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            Context applicationContext = context.getApplicationContext();
            try {
                Intrinsics.checkNotNull(applicationContext);
                // The instance is fetched only as a check: WorkManager throws
                // IllegalStateException here when not initialized, before anything is scheduled.
                WorkManager instance = WorkManager.getInstance(applicationContext);
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
                ReminderScheduler.scheduleDailyReminder(applicationContext);
                AppDataStore appDataStore = AppDataStore.INSTANCE;
                Preferences.Key key = AppDataStore.Keys.trialExpirationTimeKey();
                appDataStore.getClass();
                // A missing key reads as 0 and fails the test, as does an expiry time already
                // past.
                long expirationTime = AppDataStore.getLong(key, 0L);
                if (expirationTime > 0 && expirationTime > System.currentTimeMillis()) {
                    WorkManager workManager = WorkManager.getInstance(applicationContext);
                    Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(context)");
                    // observeForever needs no lifecycle owner, which a receiver lacks.
                    workManager.getWorkInfosForUniqueWorkLiveData("trial_expiration_reminder").observeForever(new TrialExpirationReminderObserver(applicationContext, expirationTime, workManager));
                }
            } catch (IllegalStateException e) {
                // Only IllegalStateException is caught; other failures propagate.
                Logger.log(3, "BootReceiver", "WorkManager not initialized, skip scheduling. Will retry on app start. " + e);
            }
        }
    }
}
