// Part of the stand-in for the app's GL render engine (absent from the tree; see filter/BaseFilter):
// the engine's thread rule: filters are swapped off the main thread.
package glutil;

import android.os.Looper;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void requireBackgroundThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("must not be called on the main thread");
        }
    }
}
