/*
 * Handles one click for one of two screens, chosen by kind. target is cast to that kind's screen
 * type on every click, so target and kind must always be passed as a matching pair.
 */
package app.anim;

import android.view.View;

import app.media2.ActivityViewHelper;
import app.ui.ConfirmDeleteHistoryDialog;
import lorlera.LivePromptFragment;
import snap.ai.alledor.activity.HistoryResultActivity;

/**
 * A click on a screen's button, picked by {@link #kind} (the screen's own type per kind). 4: the
 * history result page's delete button asks to confirm in the delete sheet. 5: the live-photo prompt
 * page's create button hides the keyboard and closes the page, whose host creates at once with the
 * prompt.
 */
public final class GalleryClickListener implements View.OnClickListener {
    /**
     * Any object is accepted here; a wrong type shows up only as a ClassCastException when the
     * button is clicked.
     */
    public final Object target;
    public final int kind;

    public GalleryClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4: {
                HistoryResultActivity activity = (HistoryResultActivity) target;
                // The sheet gets the record id to delete and is shown with its class name as tag,
                // so the fragment manager can find it later by that name.
                ConfirmDeleteHistoryDialog.companion.newInstance(activity.recordId)
                        .show(activity.getSupportFragmentManager(), ConfirmDeleteHistoryDialog.class.getName());
                return;
            }
            case 5: {
                LivePromptFragment fragment = (LivePromptFragment) target;
                // Set before the page closes, so the flag is already true by the time the page's
                // close runs.
                fragment.pendingFlag = true;
                // The keyboard is hidden only when the fragment marks it as shown.
                if (fragment.keyboardShown) {
                    ActivityViewHelper.hideKeyboard(fragment.getHostActivity());
                }
                fragment.closeWithInput();
                return;
            }
            default:
                // Any other kind throws at click time, not when the listener is constructed.
                throw new IllegalArgumentException("GalleryClickListener kind " + kind);
        }
    }
}
