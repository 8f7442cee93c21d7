/*
 * Holds an AlertDialog built from the given context, together with a ConditionalCallback and a
 * NotificationPermissionRequest. EnableClickListener uses the request and the dialog when the
 * enable button is tapped.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import snap.ai.aiart.activity.ConditionalCallback;
import snap.ai.aiart.activity.NotificationPermissionRequest;

public final class ReviewPromptDialog {
   public final ConditionalCallback fm;
    public final AlertDialog dialog;
    public final NotificationPermissionRequest nav;

    public ReviewPromptDialog(Context _context, ConditionalCallback callback, NotificationPermissionRequest permissionRequest) {
      Intrinsics.checkNotNullParameter(_context, "context");
      fm = callback;
      nav = permissionRequest;
      // The dialog is only created here; nothing in this class shows it.
      AlertDialog _dialog = new AlertDialog.Builder(_context).create();
      Intrinsics.checkNotNullExpressionValue(_dialog, "create(...)");
      dialog = _dialog;
   }

    /** The enable button: asks for the notification permission, logs the click and closes. Moved from case 1 of the merged app.listeners.DialogClickListener. */
    public static final class EnableClickListener implements android.view.View.OnClickListener {
        public final ReviewPromptDialog prompt;

        public EnableClickListener(ReviewPromptDialog prompt) {
            this.prompt = prompt;
        }

        @Override
        public final void onClick(android.view.View view) {
            // The permission request is made first, then the click is logged, and the dialog
            // closes last.
            prompt.nav.invoke();
            app.analytics.AnalyticsUtils.logEvent(app.analytics.AnalyticsEvent.Notifications_Click, "Enable");
            prompt.dialog.dismiss();
        }
    }
}
