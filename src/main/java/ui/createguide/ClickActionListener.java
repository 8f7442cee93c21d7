/*
 * One click listener class covering several pages, with the behaviour chosen by kind at click
 * time.
 */
package ui.createguide;

import android.view.View;

import snap.ai.aiart.fragment.ProRetentionDialogFragment;

/**
 * Click listener shared by several pages, picked by kind. Kind 3: the Pro retention dialog's close
 * button closes the dialog (the activity hears it through the dialog's onDestroy callback).
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * For kind 3 this must be a ProRetentionDialogFragment, or the cast in onClick throws.
     */
    public final Object target;
    public final int kind;

    public ClickActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any other kind is rejected only when clicked, not when the listener is built.
        if (kind != 3) {
            throw new IllegalArgumentException("no click action of kind " + kind);
        }
        ((ProRetentionDialogFragment) target).dismiss();
    }
}
