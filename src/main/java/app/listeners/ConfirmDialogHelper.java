package app.listeners;

import android.app.AlertDialog;

import app.room.schema.ActivityAction;
import app.room.schema.FragmentAction;

import snap.ai.alledor.activity.RetakeActivity;

public final class ConfirmDialogHelper {
    public final AlertDialog dialog;
    public final ActivityAction listener;
    public final FragmentAction presenter;

    public ConfirmDialogHelper(RetakeActivity retakeActivity, ActivityAction activityAction, FragmentAction fragmentAction) {
        this.listener = activityAction;
        this.presenter = fragmentAction;
        AlertDialog create = new AlertDialog.Builder(retakeActivity).create();
        this.dialog = create;
    }
}
