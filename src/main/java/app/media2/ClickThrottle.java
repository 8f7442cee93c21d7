/*
 * Every public method ends in pass, which keeps one shared map from key to the time of the last
 * tap let through, on the elapsed-realtime clock, so changes to the wall clock do not matter.
 * String keys, boxed view ids and the class object share the map, but keys of different types
 * never match, so "5" and view id 5 keep separate timers. The isFastClick family inverts pass:
 * true there means the tap is to be ignored.
 */
package app.media2;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Guards buttons against repeated taps. A tap is let through only when the same button (by key
 * or view id) was not let through within the given interval.
 */
public final class ClickThrottle {
    /** The interval most buttons use (ms). */
    public static final long DEFAULT_INTERVAL = 500;

    private static final Map<Object, Long> lastClicks = new HashMap<>();

    private ClickThrottle() {
    }

    /** True when the tap on key is let through (and it is recorded); false within intervalMs of the last one. */
    private static synchronized boolean pass(Object key, long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClicks.get(key);
        // With 500 ms: taps at 1000 and 1300 give 300 < 500, so the second is refused; refused
        // taps aren't recorded, so a tap at 1550 passes, 550 ms after the last one let through.
        if (last != null && now - last < intervalMs) {
            return false;
        }
        lastClicks.put(key, now);
        return true;
    }

    public static boolean isAllowed(long intervalMs, String key) {
        return pass(key, intervalMs);
    }

    public static boolean allow(long intervalMs, String key) {
        return pass(key, intervalMs);
    }

    public static boolean canClick(long intervalMs, String key) {
        return pass(key, intervalMs);
    }

    public static boolean allowClick(long intervalMs, String key) {
        return pass(key, intervalMs);
    }

    public static boolean check(long intervalMs, String key) {
        return pass(key, intervalMs);
    }

    public static boolean isClickAllowed(String key) {
        return pass(key, DEFAULT_INTERVAL);
    }

    /** True when the view was tapped within intervalMs before (the tap is to be ignored). */
    public static boolean isFastClick(int viewId, long intervalMs) {
        // pass records a tap it lets through, so a false result here also starts a new interval
        // for that view.
        return !pass(viewId, intervalMs);
    }

    public static boolean isThrottled(int viewId, long intervalMs) {
        return isFastClick(viewId, intervalMs);
    }

    /** True when any tap guarded this way came within the default interval. */
    public static boolean isDoubleClick() {
        // The class object is the key, so all callers of this method share one timer.
        return !pass(ClickThrottle.class, DEFAULT_INTERVAL);
    }
}
