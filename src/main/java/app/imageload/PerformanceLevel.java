/*
 * Sorts the device into three levels from total RAM and core count, checked from the top level
 * down.
 */
package app.imageload;

import android.app.ActivityManager;
import android.content.Context;

import snap.ai.aiart.App;

/** How capable the device is, from its memory and processor count; the video export picks its resolution by it. */
public final class PerformanceLevel {
    public enum Level {
        LOW,
        MEDIUM,
        HIGH
    }

    /**
     * A binary gigabyte, 2^30 bytes; both thresholds are multiples of it.
     */
    private static final long GB = 1024L * 1024L * 1024L;

    private PerformanceLevel() {
    }

    /** HIGH: 6 GB of memory or more and 8 cores or more; LOW: under 3 GB or 4 cores or fewer; else MEDIUM. */
    public static Level current() {
        // Stays 0 when there is no app context or activity manager, which makes the result LOW.
        long memory = 0L;
        Context context = App.appContext;
        ActivityManager manager = context != null ? (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE) : null;
        if (manager != null) {
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            manager.getMemoryInfo(info);
            memory = info.totalMem;
        }
        int cores = Runtime.getRuntime().availableProcessors();
        // For example, 8 GB with 8 cores is HIGH, while 8 GB with 6 cores falls through to MEDIUM.
        if (memory >= 6 * GB && cores >= 8) {
            return Level.HIGH;
        }
        // Checked after HIGH, so 4 cores gives LOW whatever the memory; 4 GB with 6 cores gives
        // MEDIUM.
        if (memory < 3 * GB || cores <= 4) {
            return Level.LOW;
        }
        return Level.MEDIUM;
    }
}
