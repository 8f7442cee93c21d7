/*
 * Runs loadNewStyleList on Dispatchers.IO and logs any exception it throws. The finally block
 * resets newStyleUpdating in every case, so the next refresh is not blocked.
 */
package app.alledor.store

import app.media2.Logger
import app.utils.AppUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun updateServerNewStyle() {
    try {
        try {
            withContext(Dispatchers.IO) { loadNewStyleList() }
        } catch (e: Exception) {
            Logger.log(TAG, "updateServerNewStyle error: " + e.message)
            AppUtils2.logException(e)
        }
    } finally {
        newStyleUpdating.set(false)
    }
}
