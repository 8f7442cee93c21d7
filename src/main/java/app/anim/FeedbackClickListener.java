/*
 * Sends the text typed into the no-app dialog as a feedback email, then closes the dialog. The
 * email's third argument is a string resource formatted with another string resource.
 */
package app.anim;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.utils.AppUtils2;

import snap.ai.aiart.databinding.NoAppDialogBinding;

public final class FeedbackClickListener implements View.OnClickListener {
    public final Activity activity;
    public final NoAppDialogBinding binding;
    public final Dialog dialog;

    public FeedbackClickListener(Activity activity, NoAppDialogBinding noAppDialogBinding, Dialog dialog) {
        this.activity = activity;
        this.binding = noAppDialogBinding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String str = AppUtils2.appPackageName;
        String content = this.binding.noAppDialogContent.getText().toString();
        Activity activity = this.activity;
        // The inner getString supplies the format argument of the outer resource.
        AppUtils2.sendFeedbackEmail(activity, content, activity.getString(2131886421, activity.getString(2131886149)));
        this.dialog.dismiss();
    }
}
