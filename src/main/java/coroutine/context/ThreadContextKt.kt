/*
 * updateThreadContext applies a context's thread elements and returns what restoreThreadContext
 * needs later. That is noThreadElements for a count of 0, a ThreadContextState filled by
 * RestoreFold for an Int count, or the single element's own old state. restoreThreadContext
 * branches on that same value, so it must be given back with the same context.
 */
package coroutine.context

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.ThreadContextElement

internal val noThreadElements = B2.e_2("NO_THREAD_ELEMENTS", 1)

internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    val state = oldState ?: countThreadElements(context)
    if (state === 0) return noThreadElements
    if (state is Int) {
        return context.fold(ThreadContextState(state, context), RestoreFold)
    }
    return (state as ThreadContextElement<Any?>).updateThreadContext(context)
}

internal fun restoreThreadContext(context: CoroutineContext, value: Any?) {
    when {
        value === noThreadElements -> return
        value is ThreadContextState -> {
            val elements = value.elements
            var index = elements.size - 1
            if (index < 0) return
            // restore in the reverse order of the update
            while (true) {
                val element = elements[index]!!
                element.k0(value.values[index])
                index--
                if (index < 0) return
            }
        }
        else -> {
            // With a single element, only its old state was returned, so the element is found
            // again by folding the context with FindElement.
            val state = context.fold(null, FindElement) as ThreadContextElement<Any?>
            state.k0(value)
        }
    }
}

// Either the number of thread context elements or the single element itself
internal fun countThreadElements(context: CoroutineContext): Any {
    return context.fold(0, CountFold)!!
}
