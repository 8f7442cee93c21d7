/*
 * Checks the launch path: the application object is App, the package's launch intent resolves to
 * SplashActivity, and starting that intent ends at the install-check dialog. The main looper is
 * advanced five seconds in 500 ms steps so the splash screen's delayed work can run. The last
 * assert confirms no further screen was opened.
 */
package snap.ai.aiart.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import snap.ai.aiart.App;
import snap.ai.aiart.R;
import stubs.server.LocalBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launch: the App is created and the launcher intent starts SplashActivity. This copy is not
 * installed from Google Play, so the launch stops at the install check: the "get it from Google Play"
 * dialog shows and no further screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Before
    public void setUp() {
        // Installed before each test, so everything the launch sends goes to the local backend.
        LocalBackend.install();
    }

    @Test
    public void launcherIntentStartsSplashAndStopsAtTheInstallCheck() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric creates the application class named in the manifest, so this proves App is
        // the registered application.
        assertTrue(context instanceof App);
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launcher);
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Ten 500 ms steps give the splash five seconds of looper time, running everything posted
        // to it in order.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The dialog's message view holds the update text, which is compared with the resource.
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(splash.getString(R.string.update_message), message.getText().toString());
        // The application's record of started activities is empty, so the splash stopped at the
        // dialog.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
