package app.utils;

import android.content.Context;

import androidx.lifecycle.Observer;

import java.util.List;

import app.media2.Logger;

/**
 * Observer of the trial reminder work state that schedules a reminder for the given expiration
 * time only when none is pending.
 */
public final class TrialExpirationReminderObserver implements Observer {

    public final Context context;

    public final  long trialExpirationTime;

    public final e2.E_2 workManager;

    public TrialExpirationReminderObserver(Context context, long trialExpirationTime, e2.E_2 workManager) {
        this.context = context;
        this.trialExpirationTime = trialExpirationTime;
        this.workManager = workManager;
    }


    @Override
    public void onChanged(Object value) {

        List list = (List) value;
        e2.E_2 workManager = this.workManager;
        try {
            // Nothing is scheduled while a reminder job is already queued or running
            if (!list.isEmpty()) {
                for (d2.A_2 workInfo : (List<d2.A_2>) list) {
                    d2.A_2.b_2 state = workInfo.b;
                    if (state == d2.A_2.b_2.ENQUEUED || state == d2.A_2.b_2.RUNNING) {
                        return;
                    }
                }
            }
            NotificationUtils.scheduleTrialReminder(context, trialExpirationTime);
        } catch (Exception e) {
            Logger.error("NotificationUtils", "Error checking trial work status", e);
        } finally {
            // Removed in finally on every path, including the early return, so each registration
            // acts on one update only.
            workManager.b("trial_expiration_reminder").i(this);
        }
    }
}
