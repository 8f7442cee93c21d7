/*
 * Observes the WorkInfo list for the unique work named daily_credit_reminder and schedules the
 * daily reminder through ReminderScheduler only when no entry is enqueued or running. It acts
 * once: whatever the outcome, it asks to be removed from that LiveData after the first delivery.
 */
package app.utils;

import android.content.Context;

import androidx.lifecycle.Observer;

import java.util.List;

import app.media2.Logger;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

public final class DailyCreditReminderObserver implements Observer {

    public final Context context;

    public final WorkManager workManager;

    public DailyCreditReminderObserver(Context context, WorkManager workManager) {
        this.context = context;
        this.workManager = workManager;
    }


    @Override
    public void onChanged(Object value) {

        List list = (List) value;
        WorkManager workManager = this.workManager;
        try {
            // Nothing is scheduled while a reminder job is already queued or running
            if (!list.isEmpty()) {
                for (WorkInfo workInfo : (List<WorkInfo>) list) {
                    WorkInfo.State state = workInfo.getState();
                    if (state == WorkInfo.State.ENQUEUED || state == WorkInfo.State.RUNNING) {
                        return;
                    }
                }
            }
            // Reached for an empty list, or when every entry is in another state such as
            // succeeded, failed, blocked or cancelled.
            ReminderScheduler.scheduleDailyReminder(context);
        } catch (Exception e) {
            // Any exception, such as a scheduling failure, is logged instead of propagating into
            // the LiveData dispatch.
            Logger.error("NotificationUtils", "Error checking work status", e);
        } finally {
            // This also runs on the early return, so the observer detaches after one callback
            // whether or not it scheduled anything.
            workManager.getWorkInfosForUniqueWorkLiveData("daily_credit_reminder").removeObserver(this);
        }
    }
}
