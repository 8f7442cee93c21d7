/*
 * Forwards a failed item load, with its source, index, item and exception, to the listener's
 * onLoadError callback.
 */
package app.widget.template

import snap.ai.alledor.widget.template.TemplateItem

class LoadItemFallbackCoroutine(
    private val listener: TemplateTaskListener,
    private val source: Any?,
    private val index: Int,
    private val item: TemplateItem,
    private val error: Exception
) {

    suspend fun invokeSuspend() {
        listener.onLoadError(source, index, item, error)
    }
}
