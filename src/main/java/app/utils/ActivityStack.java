package app.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Keeps the open activities so they can be finished all together or by class.
 */
public final class ActivityStack {

    public static final ArrayList<Activity> activities = new ArrayList<>();

    public static void finishAll() {
        synchronized (activities) {
            Iterator<Activity> it = activities.iterator();
            while (it.hasNext()) {
                Activity activity;
                if (!(activity = it.next()).isFinishing()) {
                    activity.finish();
                }
            }
            activities.clear();
        }
    }

    /** Finishes the open screen of the class named (for screens started by name). */
    public static void finishActivity(String className) {
        synchronized (activities) {
            for (Activity activity : new java.util.ArrayList<>(activities)) {
                if (activity.getClass().getName().equals(className)) {
                    finishActivity(activity.getClass());
                    break;
                }
            }
        }
    }

    public static void finishActivity(Class<? extends Activity> cls) {
        synchronized (activities) {
            Iterator<Activity> it = activities.iterator();
            while (it.hasNext()) {
                Activity activity;
                if (!(activity = it.next()).getClass().equals(cls)) continue;
                synchronized (activities) {
                    activities.remove(activity);
                }

                activity.finish();
                break;
            }
        }
    }

    public static boolean isActivityOpen(Class<? extends Activity> cls) {
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            Activity activity;
            if ((activity = it.next()).getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }
}
