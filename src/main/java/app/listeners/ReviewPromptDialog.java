package app.listeners;

import android.app.AlertDialog;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import snap.ai.aiart.activity.ConditionalCallback;
import snap.ai.aiart.activity.NotificationPermissionRequest;

/**
 * Holds the callback, the permission request and an empty dialog created from the given context.
 */
public final class ReviewPromptDialog {
   public final ConditionalCallback fm;
    public final AlertDialog dialog;
    public final NotificationPermissionRequest nav;

    public ReviewPromptDialog(Context _context, ConditionalCallback callback, NotificationPermissionRequest permissionRequest) {
      Intrinsics.checkNotNullParameter(_context, "context");
      fm = callback;
      nav = permissionRequest;
      AlertDialog _dialog = new AlertDialog.Builder(_context).create();
      Intrinsics.checkNotNullExpressionValue(_dialog, "create(...)");
      dialog = _dialog;
   }
}
