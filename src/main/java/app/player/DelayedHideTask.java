/*
 * Holds a target and a kind. run dispatches on kind, and any kind other than 2 does nothing.
 */
package app.player;

import android.view.View;

import snap.ai.aiart.activity.RemoveActivity;
import snap.ai.aiart.databinding.ActivityRemoveBinding;

/**
 * A step posted to run later on a screen. Kind 2: the remove screen's loading view shows its back
 * button (hidden when the loading starts), so a long removal can be left.
 */
public final class DelayedHideTask implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedHideTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            // For kind 2 the target must be a RemoveActivity, or this cast throws.
            RemoveActivity activity = (RemoveActivity) target;
            View back = ((ActivityRemoveBinding) activity.getVb()).loadingBackIv;
            // Checked when the task runs, so a loading that has already ended doesn't get a stray
            // back button.
            if (((ActivityRemoveBinding) activity.getVb()).removeLoading.getVisibility() == View.VISIBLE) {
                back.setVisibility(View.VISIBLE);
                // Fades the button to full opacity over 300 ms.
                back.animate().alpha(1f).setDuration(300).start();
            }
        }
    }
}
