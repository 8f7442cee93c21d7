/*
 * Static state for the crop page's ad slot. attach stores the page through a weak reference.
 * detach drops the page and the close callback together, so nothing outlives the page through this
 * class.
 */
package app.ads;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The crop page's ad slot: the page attaches itself while it is shown and hands a callback for
 * when an ad closes. No ad loads here (ads load nothing), so the callback is only kept.
 */
public final class Helper {
    /** Whether an ad may show on the attached page: never, ads load nothing. */
    public static boolean enabled;
    /** What the page runs when its ad closes. */
    public static Object callback;
    /**
     * A weak reference, so holding the page here does not keep a finished activity in memory.
     */
    private static WeakReference<Activity> host;

    private Helper() {
    }

    public static void attach(Activity activity) {
        host = new WeakReference<>(activity);
    }

    public static void detach() {
        // Clearing callback as well means a callback from a page that has left is never kept.
        host = null;
        callback = null;
    }
}
