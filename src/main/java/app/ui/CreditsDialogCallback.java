/*
 * Runnable handed to a dialog. Only kind 1 does anything; every other kind runs as a no-op.
 */
package app.ui;

import snap.ai.aiart.activity.ImageCropActivity;

/** Kind 1: the unlock dialog's credits choice on the crop page opens the credit packs. */
public final class CreditsDialogCallback implements Runnable {
    public final Object target;
    public final int kind;

    public CreditsDialogCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // For kind 1, target must be an ImageCropActivity, or the cast throws.
        if (kind == 1) {
            ((ImageCropActivity) target).showBuyCredits();
        }
    }
}
