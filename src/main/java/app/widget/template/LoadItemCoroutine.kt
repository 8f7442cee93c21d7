/*
 * Loads one template item: the listener's result is wrapped in a TemplateBitmapState and stored in
 * this item's slot of the shared states array, and a true second value also raises the shared
 * newSourceRef flag. Any failure, including a null result, is reported through
 * LoadItemFallbackCoroutine on the main dispatcher and then rethrown only when the item is marked
 * must.
 */
package app.widget.template

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import snap.ai.alledor.widget.template.TemplateItem
import snap.ai.aiart.widget.template.TemplateView

class LoadItemCoroutine(
    private val listener: TemplateTaskListener,
    private val source: Any?,
    private val index: Int,
    private val item: TemplateItem,
    private val states: Array<TemplateBitmapState?>,
    private val templateView: TemplateView,
    private val newSourceRef: Ref.BooleanRef,
    private val keepPrevious: Boolean
) {

    suspend fun invokeSuspend() {
        val view = templateView
        try {
            // Each instance writes only states[index], so parallel loads for different indexes
            // never share a slot; an index past the array end throws inside the try and takes the
            // fallback path.
            val result = listener.processResult(source, index, item)
            if (result != null) {
                val second = result.second
                val first = result.first
                states[index] = TemplateBitmapState(
                    first,
                    if (!second) item.defaultSelect else false,
                    view.width,
                    view.height,
                    item,
                    second, 0
                )
                if (second) {
                    newSourceRef.element = true
                }
            } else {
                // Throwing here sends a null result down the same fallback path as an exception
                // from processResult.
                throw IllegalArgumentException("get bitmap fail")
            }
        } catch (e: Exception) {
            fallback(e)
        }
    }

    private suspend fun fallback(e1: Exception) {
        // withContext suspends until onLoadError returns, so the error is reported before any
        // rethrow.
        withContext(Dispatchers.Main) {
            LoadItemFallbackCoroutine(listener, source, index, item, e1).invokeSuspend()
        }
        if (item.must) {
            throw e1
        } else {
            e1.printStackTrace()
        }
    }
}
