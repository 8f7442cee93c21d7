/*
 * Runs AvatarPackageListLoader.load on Dispatchers.IO and logs any exception it throws. The
 * finally block clears avatarUpdating in every case, so another refresh can begin.
 */
package app.alledor.store

import app.media2.Logger
import app.utils.AppUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun updateServerAvatarPackage() {
    try {
        try {
            withContext(Dispatchers.IO) { AvatarPackageListLoader.load() }
        } catch (e: Exception) {
            Logger.log(TAG, "updateServerAvatarPackage error: " + e.message)
            AppUtils2.logException(e)
        }
    } finally {
        avatarUpdating.set(false)
    }
}
