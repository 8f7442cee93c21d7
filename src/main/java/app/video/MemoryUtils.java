/*
 * Sorts the device into one of four memory levels, once, in the static initializer. Both static
 * fields get the same value. init can be called again with a context to measure again.
 */
package app.video;

import android.app.ActivityManager;
import android.content.Context;

import app.utils.AppUtils2;

/**
 * How much memory the device has, which decides how many list videos may play at once (see
 * PlayerPool.maxPlayers): LOWEST and LOW devices show still frames only. The level is measured
 * once, from the device's total memory, when the class is first used.
 */
public final class MemoryUtils {
    public enum MemoryLevel {
        LOWEST,
        LOW,
        MEDIUM,
        HIGH
    }

    public static MemoryLevel level;
    /** The same level, under the name the live-photo list reads. */
    public static MemoryLevel memoryLevel;

    static {
        // If measuring throws, the error is logged and both fields stay null until a later init
        // succeeds.
        try {
            init(AppUtils2.getContext());
        } catch (RuntimeException e) {
            AppUtils2.logException(e);
        }
    }

    private MemoryUtils() {
    }

    /** Measures the level: under 2 GB (or a low-RAM device) LOWEST, under 3 GB LOW, under 6 GB MEDIUM, else HIGH. */
    public static void init(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // Without an ActivityManager, info stays zeroed, and the check below falls through to
        // LOWEST.
        if (manager != null) {
            manager.getMemoryInfo(info);
        }
        // gb is a long so that 6 * gb does not overflow an int, since 2 GB alone is 2^31. Example:
        // a 4 GB device is at least 3 * gb and under 6 * gb, so it gets MEDIUM.
        long gb = 1024L * 1024L * 1024L;
        MemoryLevel measured;
        if (manager == null || manager.isLowRamDevice() || info.totalMem < 2 * gb) {
            measured = MemoryLevel.LOWEST;
        } else if (info.totalMem < 3 * gb) {
            measured = MemoryLevel.LOW;
        } else if (info.totalMem < 6 * gb) {
            measured = MemoryLevel.MEDIUM;
        } else {
            measured = MemoryLevel.HIGH;
        }
        level = measured;
        memoryLevel = measured;
    }
}
