/*
 * Two static flags shared by every instance of the page for the life of the process. canShow reads
 * both. markShown sets shown, while dismissed is written by callers through the public field.
 * saveState and restoreState carry both flags through a bundle, so they survive a page being
 * recreated.
 */
package prodialog;

import android.os.Bundle;

/**
 * The new-user Pro page's retention offer: shown (it has been offered on this visit, after a purchase
 * that did not go through or on back) and dismissed (it is off for this visit). Kept across a recreated page.
 */
public final class ProDialogState {
    private static final String KEY_SHOWN = "pro_dialog_state_shown";
    private static final String KEY_DISMISSED = "pro_dialog_state_dismissed";

    public static boolean shown;
    public static boolean dismissed;

    private ProDialogState() {
    }

    /** The offer may show: the caller allows it and it has not been offered or turned off yet. */
    public static boolean canShow(boolean eligible) {
        return eligible && !shown && !dismissed;
    }

    public static void markShown() {
        shown = true;
    }

    public static void saveState(Bundle outState) {
        outState.putBoolean(KEY_SHOWN, shown);
        outState.putBoolean(KEY_DISMISSED, dismissed);
    }

    public static void restoreState(Bundle state) {
        // The current values act as defaults, so a bundle lacking a key leaves that flag
        // unchanged.
        shown = state.getBoolean(KEY_SHOWN, shown);
        dismissed = state.getBoolean(KEY_DISMISSED, dismissed);
    }
}
