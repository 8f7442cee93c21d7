/*
 * Packs one of six deferred actions into a single object: the constructor stores a target and a
 * kind number, and d() casts the target to the type that kind expects and runs the matching
 * branch. Kinds 0 and 1 return a value built from the target, such as a DAO wrapping the database,
 * while the other branches act on a dialog or activity and return z_2.a. The target's runtime type
 * has to match the kind, because each branch casts without checking and a mismatch throws
 * ClassCastException.
 */
package app.room.schema;

import app.util.StringDecoder;

import app.db.ImageDaoImpl2;

import X8.z_2;

import android.content.Intent;
import android.os.Build;

import androidx.activity.ComponentActivity;

import app.utils.PermissionManager;

import app.listeners.NewStyleDialog;

import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.alledor.activity.NewUserProActivity;
import snap.ai.alledor.activity.ProActivity;
import snap.ai.alledor.activity.RetakeActivity;
import snap.ai.alledor.activity.TypedEventCallback;
import snap.ai.alledor.room.AvatarDatabase_Impl;

import app.billing.BillingManager;

import ui.createguide.RequestCallback;

public final class ActivityAction implements l9.a_2 {
    /**
     * Selects the branch in d(); any value outside 0 to 4, negatives included, falls to the
     * default RetakeActivity branch.
     */
    public final int kind;
    /**
     * Untyped, so each branch casts it to the type its kind requires.
     */
    public final Object target;

    public ActivityAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object d() {
        Object result;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                result = new ImageDaoImpl2((AvatarDatabase_Impl) obj);
                break;
            case 1:
                result = ComponentActivity.z0((ComponentActivity) obj);
                break;
            case 2:
                ((NewStyleDialog) obj).onConfirm.d();
                result = z_2.a;
                break;
            case 3: {
                GalleryNewActivity activity = (GalleryNewActivity) obj;
                Intent intent = new Intent(activity, ProActivity.class);
                // The extra's key and value are both decoded at run time by StringDecoder, each
                // from an encoded string paired with its own key.
                intent.putExtra(StringDecoder.decode("VHIbbQ==", "4zq05hWq"), StringDecoder.decode("YGUZbz1lGmkjaUxz", "HP1Qm0GM"));
                activity.proLauncher.a(intent);
                // Called after the launch so that the custom transition applies to the activity
                // just started.
                activity.overridePendingTransition(2130772027, 2130772018);
                result = z_2.a;
                break;
            }
            case 4:
                // Kind 2 of TypedEventCallback is bound to the activity and handed to
                // BillingManager.execute; this branch does nothing further itself.
                BillingManager.execute(new TypedEventCallback((NewUserProActivity) obj, 2));
                result = z_2.a;
                break;
            default: {
                RetakeActivity activity = (RetakeActivity) obj;
                // Below Android 10 the storage permission has to be granted first
                if (Build.VERSION.SDK_INT < 29) {
                    // The request is made only when hasPermissions fails, and what happens after
                    // it is left to the RequestCallback of kind 5 rather than to this method.
                    if (!PermissionManager.Companion.hasPermissions(activity)) {
                        activity.permissionHelper.request(true, new RequestCallback(activity, 5));
                    } else {
                        RetakeActivity.onPermissionReady(activity, 0, true, 1);
                    }
                } else {
                    // From API 29 on there is no permission check, and the same onPermissionReady
                    // call runs directly.
                    RetakeActivity.onPermissionReady(activity, 0, true, 1);
                }
                result = z_2.a;
                break;
            }
        }
        return result;
    }
}
