/*
 * Observes the WorkInfo list for the unique work named trial_expiration_reminder. Only when no
 * entry is enqueued or running does it schedule a reminder for the captured trial expiration time
 * through ReminderScheduler. It asks to be removed from that LiveData after the first delivery, so
 * it decides only once.
 */
package app.utils;

import android.content.Context;

import androidx.lifecycle.Observer;

import java.util.List;

import app.media2.Logger;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

public final class TrialExpirationReminderObserver implements Observer {

    public final Context context;

    /**
     * Passed unchanged to ReminderScheduler.scheduleTrialReminder.
     */
    public final  long trialExpirationTime;

    public final WorkManager workManager;

    public TrialExpirationReminderObserver(Context context, long trialExpirationTime, WorkManager workManager) {
        this.context = context;
        this.trialExpirationTime = trialExpirationTime;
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
            ReminderScheduler.scheduleTrialReminder(context, trialExpirationTime);
        } catch (Exception e) {
            // Exceptions are logged rather than thrown into the LiveData dispatch; the finally
            // block still detaches the observer.
            Logger.error("NotificationUtils", "Error checking trial work status", e);
        } finally {
            // Runs on every path, including the early return, so a later change in work state does
            // not lead this observer to schedule again.
            workManager.getWorkInfosForUniqueWorkLiveData("trial_expiration_reminder").removeObserver(this);
        }
    }
}
