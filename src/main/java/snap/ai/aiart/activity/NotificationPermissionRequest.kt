/*
 * Callable as a () -> Unit, it runs the callback at once when notifications are already enabled;
 * otherwise it asks for them and parks the callback on the activity's helper as pendingCallback.
 * On Android 13 and later, the POST_NOTIFICATIONS request is launched the first time, tracked by a
 * stored shown count, and again only while the system still offers a rationale. Once it no longer
 * does, the app's notification settings are opened instead. Below Android 13 that permission is
 * not requested at runtime, so the settings screen is the only route.
 */
package snap.ai.aiart.activity

import android.Manifest
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import app.appdata.AppDataStore
import app.appdata.AppDataStore.Keys
import app.utils.AppUtils.logException
import app.utils.AppUtils2.openNotificationSettings
import app.utils.PermissionManager

class NotificationPermissionRequest(
    private val activity: MainActivity,
    private val callback: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        val helper = activity.helper
        val action: () -> Unit = { callback() } // case 2 of the merged app.adapter.ActionCallback: runs the callback
        val launcher = helper.notificationPermissionLauncher
        val fragment = helper.fragment
        if (fragment != null) {
            // When the helper belongs to a fragment, the fragment's host activity replaces
            // helper.activity, so the rationale check below is made against it.
            helper.activity = fragment.activity as AppCompatActivity
        }

        if (PermissionManager.Checks.areNotificationsEnabled()) {
            action()
        } else {
            if (Build.VERSION.SDK_INT >= 33) {
                if (AppDataStore.getInt(Keys.notificationShownCount, 0) == 0) {
                    launcher?.launch(Manifest.permission.POST_NOTIFICATIONS)
                    // Setting the count to 1 right after launching sends every later call through
                    // the rationale check instead of another first-time request.
                    AppDataStore.set(Keys.notificationShownCount, 1)
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                        helper.activity, Manifest.permission.POST_NOTIFICATIONS
                    )
                ) {
                    if (launcher != null) {
                        try {
                            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        } catch (e: Exception) {
                            logException(Throwable("notificationPermissionResultWithNoDialog process: ", e))
                        }
                    }
                } else {
                    openNotificationSettings()
                }
            } else {
                openNotificationSettings()
            }
            // The callback is stored only on this path; a launched request returns its result
            // asynchronously, so it arrives after this assignment.
            helper.pendingCallback = action
        }
    }

}
