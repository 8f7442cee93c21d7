/*
 * Loads the cached credits from the DAO into the view model's credits value.
 */
package app.anim

import snap.ai.alledor.room.DependencyProvider
import snap.ai.aiart.vm.CreditDetailsViewModel

class CreditDetailsCacheLoader(private val viewModel: CreditDetailsViewModel) {
    suspend fun load() {
        viewModel.mutableCredits.value = DependencyProvider.ioLazy.value.dao.getCredits()
    }
}
