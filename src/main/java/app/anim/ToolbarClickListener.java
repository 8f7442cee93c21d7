/*
 * Sends a toolbar click to one of four screens, chosen by kind. target is cast to that kind's
 * screen type on each click, so a target and kind that do not match throw when clicked.
 */
package app.anim;

import android.view.View;

import app.ui.ConfirmDiscardDialog;

import lorlera.LivePromptFragment;
import snap.ai.alledor.activity.HistoryResultActivity;

/**
 * A toolbar button of a screen, picked by {@link #kind} (the screen's own type per kind). 6: the
 * history result page's back button closes the page. 3: the live-photo prompt page's clear button
 * empties the prompt (its text watcher then deselects the tab and hides the button). 2: the discard
 * dialog's Leave closes it and leaves its screen. 4: the paywall's sale page's close goes on with the
 * paywall's back handling (as the Christmas sale's close does).
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ToolbarClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Kind 6 only finishes the activity; nothing is saved first.
            case 6:
                ((HistoryResultActivity) target).finish();
                return;
            case 3:
                ((LivePromptFragment) target).getBinding().etInput.setText(null);
                return;
            // dismissAllowingStateLoss does not throw when the activity's state is already saved.
            // The hosting activity is then finished.
            case 2:
                ((ConfirmDiscardDialog) target).dismissAllowingStateLoss();
                ((ConfirmDiscardDialog) target).requireActivity().finish();
                return;
            // The promotion fragment's host is cast to ProActivity, so this kind works only while
            // the fragment sits inside the paywall activity.
            case 4:
                ((snap.ai.aiart.activity.ProActivity) ((snap.ai.alledor.fragment.PromotionFragment) target).requireActivity()).handleBackPress();
                return;
            // An unknown kind throws at click time.
            default:
                throw new IllegalArgumentException("ToolbarClickListener kind " + kind);
        }
    }
}
