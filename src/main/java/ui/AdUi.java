/*
 * Namespace for the reward ad's interface and holders; the class itself has no instances.
 */
package ui;

import android.content.Context;

/** The hooks of the screen that shows a reward ad: who hosts it, and who hears how the ad went. */
public final class AdUi {
    private AdUi() {
    }

    /** Hears the reward ad's end: closed, failed (after every fallback unit), or shown. */
    public interface AdLoadCallback {
        void onCancel();

        void onError(String message);

        void onShown(Context context);
    }

    /** The screen hosting a reward ad. */
    public static final class AdHostHolder {
        /**
         * Fixed at construction, so the holder always points at the same host and sees its current
         * rewardEarned.
         */
        public final Host fragment;

        public AdHostHolder(Host fragment) {
            this.fragment = fragment;
        }
    }

    /** What the host keeps: whether the user earned the reward. */
    public static class Host {
        /**
         * Starts false.
         */
        public boolean rewardEarned;
    }
}
