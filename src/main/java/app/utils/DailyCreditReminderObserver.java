package app.utils;

import android.content.Context;

import androidx.lifecycle.Observer;

import java.util.List;

import app.media2.Logger;

/**
 * Observer of the daily reminder work state that schedules the reminder only when none is pending.
 */
public final class DailyCreditReminderObserver implements Observer {

    public final Context context;

    public final e2.E_2 workManager;

    public DailyCreditReminderObserver(Context context, e2.E_2 workManager) {
        this.context = context;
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
            NotificationUtils.scheduleDailyReminder(context);
        } catch (Exception e) {
            Logger.error("NotificationUtils", "Error checking work status", e);
        } finally {
            // The observer always unregisters itself, even on error or early return, so it acts on
            // only one update.
            workManager.b("daily_credit_reminder").i(this);
        }
    }
}
