package work

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

// Runs the block and completes the future with its result, its cancellation or its failure.
public suspend fun <K> ListenableFutureLaunch(scope: CoroutineScope, block: suspend CoroutineScope.() -> K, completer: CallbackToFutureAdapter.Completer<K>) {
    // CancellationException must be caught before Throwable, or a cancellation would reach the
    // future as a failure.
    try {
        val result = block(scope)
        completer.set(result)
    } catch (e1: CancellationException) {
        completer.setCancelled()
    } catch (e2: Throwable) {
        completer.setException(e2)
    }
}
