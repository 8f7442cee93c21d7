/*
 * Pairs two callbacks with a platform AlertDialog created for the given activity. The constructor
 * only builds the dialog: it does not configure it or show it. Callers reach the dialog through
 * the public field.
 */
package app.listeners;

import android.app.AlertDialog;

import kotlin.jvm.functions.Function0;

import snap.ai.alledor.activity.RetakeActivity;

public final class ConfirmDialogHelper {
    public final AlertDialog dialog;
    public final Function0 listener;
    public final Function0 presenter;

    public ConfirmDialogHelper(RetakeActivity retakeActivity, Function0 activityAction, Function0 fragmentAction) {
        this.listener = activityAction;
        this.presenter = fragmentAction;
        AlertDialog create = new AlertDialog.Builder(retakeActivity).create();
        this.dialog = create;
    }
}
