/*
 * Runs PermissionManager's photo request in a visible activity, answers it with every permission
 * denied, and checks the dialog that follows. The dialog is found under its class name as tag,
 * must show its settings button while the grant callback stays uncalled, and must be gone once
 * Close is clicked and the looper has run.
 */
package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.utils.PermissionManager;
import kotlin.Unit;

/** A photo request the system refuses at once shows the full-screen go-to-settings dialog; Close takes it away. */
@RunWith(RobolectricTestRunner.class)
public class PermissionDialogFragmentTest {
    @Test
    public void silentRefusalShowsSettingsDialog() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).create();
        AppCompatActivity activity = controller.get();
        // The manager is built while the activity is only created; the activity is taken to
        // visible only afterwards.
        PermissionManager manager = new PermissionManager(activity);
        controller.start().resume().visible();
        boolean[] granted = {false};
        // The grant lambda only flips granted[0], so the assertion below shows whether it ran.
        manager.request(true, () -> { granted[0] = true; return Unit.INSTANCE; });

        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // One denied result per requested permission, so both arrays match in length whatever the
        // request asked for.
        int[] denied = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // The result is delivered straight to the activity with the request code the shadow
        // recorded.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        shadowOf(Looper.getMainLooper()).idle();

        PermissionDialogFragment dialog = (PermissionDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(PermissionDialogFragment.class.getName());
        assertNotNull(dialog);
        assertTrue(dialog.getBinding().btnGoSettings.isShown());
        assertFalse(granted[0]);

        dialog.getBinding().btnClose.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(PermissionDialogFragment.class.getName()));
    }
}
