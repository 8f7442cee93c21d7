package app.utils;

import android.app.Dialog;
import android.view.View;

import function.Supplier;

public final class DismissClickListener implements View.OnClickListener {

    public final Supplier action;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, Supplier action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        action.get();
        this.dialog.dismiss();
    }

}
