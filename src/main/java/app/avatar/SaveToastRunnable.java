/*
 * Shows one of three "saved" toasts, chosen by the word given at construction. The match is exact
 * and case-sensitive, so "all" or "liked" show nothing.
 */
package app.avatar;

import app.toast.ToastUtils;
import snap.ai.aiart.R;

/**
 * Tells the user which avatars were saved: "All", "Liked" or "Single". Moved from the case-0 body
 * of the merged DispatchRunnable.
 */
public final class SaveToastRunnable implements Runnable {
    /**
     * Must not be null: run calls hashCode on it, which throws for null.
     */
    public final String which;

    public SaveToastRunnable(String which) {
        this.which = which;
    }

    @Override
    public final void run() {
        String str = this.which;
        // The switch on hashCode is followed by equals, so a string that collides on hash
        // alone shows no toast. An unmatched string is ignored silently.
        switch (str.hashCode()) {
            // Each case constant is the hashCode of the string its equals checks. Changing one of
            // the strings means changing its constant too, or that toast can never show.
            case 65921:
                if (str.equals("All")) {
                    ToastUtils.show(R.string.remove_all_saved);
                    break;
                } else {
                    break;
                }
            case 73421709:
                if (str.equals("Liked")) {
                    ToastUtils.show(R.string.remove_liked_saved);
                    break;
                } else {
                    break;
                }
            case -1818398616:
                if (str.equals("Single")) {
                    ToastUtils.show(R.string.remove_saved);
                    break;
                } else {
                    break;
                }
            default:
                break;
        }
    }
}
