/*
 * Runs loadNotificationConfig on Dispatchers.IO and logs any exception it throws. The finally
 * block resets notificationConfigUpdating in every case, so a later update can start.
 */
package app.alledor.store

import app.media2.Logger
import app.utils.AppUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun updateNotificationConfig() {
    try {
        try {
            withContext(Dispatchers.IO) { loadNotificationConfig() }
        } catch (e: Exception) {
            Logger.log(TAG, "updateNotificationConfig error: " + e.message)
            AppUtils2.logException(e)
        }
    } finally {
        notificationConfigUpdating.set(false)
    }
}
