/*
 * Handles a click in the no-app dialog by sending a feedback email that carries the text typed
 * into the dialog's content field, plus the feedback_email string formatted with noAppText, and
 * then dismisses the dialog. The activity, binding and dialog are all supplied together at
 * construction.
 */
package app.utils;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import snap.ai.aiart.R;
import snap.ai.aiart.databinding.NoAppDialogBinding;

public final class NoAppDialogClickListener implements View.OnClickListener {

    public final AppCompatActivity activity;
    public final NoAppDialogBinding binding;
    public final Dialog dialog;

    public NoAppDialogClickListener(AppCompatActivity activity, NoAppDialogBinding noAppDialogBinding, Dialog dialog) {
        this.activity = activity;
        this.binding = noAppDialogBinding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AppUtils2.sendFeedbackEmail(activity, binding.noAppDialogContent.getText().toString(), activity.getString(R.string.feedback_email, activity.getString(R.string.noAppText)));
        dialog.dismiss();
    }
}
