package app.alledor.store

import app.media2.Logger
import app.utils.AppUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The finally block always resets mivoViaUpdating, even on cancellation, so a later refresh is not
 * blocked.
 */
internal suspend fun updateServerMivoViaList() {
    try {
        try {
            withContext(Dispatchers.IO) { loadServerMivoViaList() }
        } catch (e: Exception) {
            Logger.log(TAG, "updateServerMivoViaList error: " + e.message)
            AppUtils2.logException(e)
        }
    } finally {
        mivoViaUpdating.set(false)
    }
}
