/*
 * Static prompt state shared for the life of the process. shouldShowPromo combines the two public
 * flags with the private prompt time. markPrompted records when the prompt was offered. saveState
 * and restoreState carry the time and completed through a recreated paywall.
 */
package promo;

import android.os.Bundle;

/**
 * The paywall's retention prompt, shown once per paywall visit: suppressed (a purchase went
 * through), completed (the prompt ran its course), and when it was last offered. Kept across a
 * recreated paywall.
 */
public final class PromoState {
    private static final String KEY = "promo_state_prompt_time";
    private static final String KEY_COMPLETED = "promo_state_completed";

    public static boolean suppressed;
    public static boolean completed;
    /**
     * Wall-clock milliseconds of the last markPrompted, or 0 for never.
     */
    private static long promptTime;

    private PromoState() {
    }

    public static boolean hasRecentPrompt() {
        return promptTime != 0L;
    }

    public static long getPromptTime() {
        return promptTime;
    }

    public static void markPrompted() {
        promptTime = System.currentTimeMillis();
    }

    /** The prompt may show: the page is one that offers it, and it has not run yet. */
    public static boolean shouldShowPromo(boolean eligible) {
        // Any nonzero promptTime blocks, however old. Once markPrompted runs, the prompt stays off
        // until promptTime is 0 again, which only restoreState from a bundle holding 0 can do.
        return eligible && !suppressed && !completed && !hasRecentPrompt();
    }

    public static void saveState(Bundle outState) {
        outState.putLong(KEY, promptTime);
        outState.putBoolean(KEY_COMPLETED, completed);
    }

    public static void restoreState(Bundle state) {
        // The current values serve as defaults, so missing keys keep the fields as they are.
        promptTime = state.getLong(KEY, promptTime);
        completed = state.getBoolean(KEY_COMPLETED, completed);
    }
}
