/*
 * Folded over a CoroutineContext, it returns the first ThreadContextElement met. A non-null state
 * passes through unchanged, and null means none was found.
 */
package coroutine.context

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.ThreadContextElement

object FindElement : Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
    override fun invoke(
        state: ThreadContextElement<*>?,
        element: CoroutineContext.Element
    ): ThreadContextElement<*>? {
        if (state != null) return state
        if (element is ThreadContextElement<*>) return element
        return null
    }
}
