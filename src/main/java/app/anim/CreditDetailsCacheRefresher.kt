/*
 * Fetches score details from UserManager, records that they have been queried, and replaces the
 * cached records with the fresh ones before rereading credits into the view model. Returns true on
 * success; a null query result or any exception gives false.
 */
package app.anim

import app.appdata.AppDataStore
import app.appdata.AppState
import app.media2.Logger
import snap.ai.aiart.UserManager
import snap.ai.alledor.room.DependencyProvider
import snap.ai.aiart.vm.CreditDetailsViewModel

class CreditDetailsCacheRefresher(private val viewModel: CreditDetailsViewModel) {
    suspend fun refresh(): Boolean {
        try {
            val model = UserManager.queryScoreDetail() ?: return false
            val hasBeenQueriedKey = AppDataStore.Keys.scoreDetailQueried
            if (!AppDataStore.getBoolean(hasBeenQueriedKey.value, false)) {
                AppDataStore.set(hasBeenQueriedKey.value, true)
            }
            viewModel.mutableDetails.value = model
            // Replace the cached records with the fresh ones
            val repository = DependencyProvider.ioLazy.value
            // Clearing before inserting means the cache holds only the fresh records when credits
            // are reread below.
            repository.dao.clear()
            repository.dao.insertAll(model.records.toMutableList())
            viewModel.mutableCredits.value = DependencyProvider.ioLazy.value.dao.getCredits()
            AppState.isCreated = false
            return true
        } catch (e: Exception) {
            Logger.error("CreditDetailsViewModel", "refreshCache error", e)
            return false
        }
    }
}
