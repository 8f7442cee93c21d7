/*
 * Exercises InstallVerifier on a Robolectric activity in two cases. When no installer is recorded,
 * verify returns false and leaves a dialog showing. When an installer other than the store is set,
 * isAppEnabled returns false. The store URL is passed in both calls.
 */
package install;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The install check refuses a copy of the app that Google Play did not install. */
@RunWith(RobolectricTestRunner.class)
public class InstallVerifierTest {
    private static final String URL = "https://play.google.com/store/apps/details?id=snap.ai.aiart";

    @Test
    public void refusesAnAppWithNoInstallerAndAsksForGooglePlay() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A fresh Robolectric package manager has no install source recorded for the app.
        assertFalse(InstallVerifier.verify(activity, URL));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void refusesAnAppInstalledByAnotherInstaller() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The installing and initiating package names are both set to the same package, which is
        // not the store's.
        shadowOf(activity.getPackageManager()).setInstallSourceInfo(activity.getPackageName(), "com.example.sideloader", "com.example.sideloader");
        assertFalse(InstallVerifier.isAppEnabled(activity, URL));
    }
}
