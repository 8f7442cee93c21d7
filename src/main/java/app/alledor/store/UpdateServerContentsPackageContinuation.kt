/*
 * Runs ContentsPackageListLoader.load on Dispatchers.IO and logs any exception it throws. The
 * finally block clears contentsUpdating in every case, so another refresh can begin.
 */
package app.alledor.store

import app.media2.Logger
import app.utils.AppUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun updateServerContentsPackage() {
    try {
        try {
            withContext(Dispatchers.IO) { ContentsPackageListLoader.load() }
        } catch (e: Exception) {
            Logger.log(TAG, "updateServerContentsPackage error: " + e.message)
            AppUtils2.logException(e)
        }
    } finally {
        contentsUpdating.set(false)
    }
}
