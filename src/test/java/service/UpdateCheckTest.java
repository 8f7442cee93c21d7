/*
 * Runs UpdateService once with the client's versionCode forced to 0, waits for it to store the
 * update info JSON in the shared preferences, then shows UpdateDialog from that info. The
 * preferences tie both halves together. The service writes updateinfoCode and last_post_time. The
 * dialog writes update_version, and its negative button raises update_later_count.
 */
package service;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import config.ConfigUtils;
import dialog.UpdateDialog;
import server.ServerConfig;
import update.UpdateConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Updates: the update check asks the (replacement) update server and the prompt offers the newer version. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    @Before
    public void server() {
        stubs.server.LocalBackend.install();
    }

    @Test
    public void anOlderClientIsOfferedTheNewVersion() throws Exception {
        SharedPreferences prefs = ConfigUtils.getPreferences(RuntimeEnvironment.getApplication());
        ServerConfig.init(RuntimeEnvironment.getApplication());
        // A versionCode of 0 is below any real version, so any version offered counts as newer.
        UpdateConfig.versionCode = 0;
        Robolectric.buildService(UpdateService.class).create().startCommand(0, 1);
        // Waits up to 200 rounds of 50 ms, 10 s in all, for updateinfoCode to become non-empty;
        // the main looper is not idled meanwhile.
        for (int i = 0; i < 200 && prefs.getString("updateinfoCode", "").isEmpty(); i++) {
            Thread.sleep(50);
        }
        JSONObject info = new JSONObject(prefs.getString("updateinfoCode", "{}"));
        assertEquals(1, info.getInt("type"));
        assertTrue(prefs.getLong("last_post_time", 0) > 0);

        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UpdateDialog.show(activity, info.getString("url_market"), info.getString("title"), info.getString("info"), info.getInt("update_ver"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(info.getInt("update_ver"), prefs.getInt("update_version", 0));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs whatever the click left queued on the main looper before the counter is read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, prefs.getInt("update_later_count", 0));
    }
}
