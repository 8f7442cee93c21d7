/*
 * Exposes the account summary and the record list as read-only StateFlows, each the same object as
 * a MutableStateFlow that holds null until filled. load runs the cache loader and then the
 * refresher on the IO dispatcher, while refresh runs only the refresher.
 */
package snap.ai.aiart.vm

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.anim.CreditDetailsCacheLoader
import app.anim.CreditDetailsCacheRefresher
import app.model.CreditRecordModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import score.ScoreDetail

/**
 * The credits page: the account (its parts and total) and its records. The records shown come from
 * the local credit_record table, which a refresh rebuilds from the account.
 */
class CreditDetailsViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val mutableDetails = MutableStateFlow<ScoreDetail?>(null)

    @JvmField
    val details: StateFlow<ScoreDetail?> = mutableDetails

    @JvmField
    val mutableCredits = MutableStateFlow<List<CreditRecordModel>?>(null)

    @JvmField
    val credits: StateFlow<List<CreditRecordModel>?> = mutableCredits

    /** Shows the cached records, then refreshes from the account; onDone gets whether the refresh worked. */
    fun load(onDone: ((Boolean) -> Unit)?) {
        // Both steps run in one coroutine, so the refresh starts only after the cached records are
        // loaded. The callback runs on the main thread, and it never runs if viewModelScope is
        // cancelled first.
        viewModelScope.launch(Dispatchers.IO) {
            CreditDetailsCacheLoader(this@CreditDetailsViewModel).load()
            val ok = CreditDetailsCacheRefresher(this@CreditDetailsViewModel).refresh()
            withContext(Dispatchers.Main) { onDone?.invoke(ok) }
        }
    }

    /** Refreshes from the account; onDone gets whether it worked. */
    fun refresh(onDone: ((Boolean) -> Unit)?) {
        viewModelScope.launch(Dispatchers.IO) {
            val ok = CreditDetailsCacheRefresher(this@CreditDetailsViewModel).refresh()
            withContext(Dispatchers.Main) { onDone?.invoke(ok) }
        }
    }
}
