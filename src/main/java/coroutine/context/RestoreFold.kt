/*
 * Folded over a context, it calls updateThreadContext on each ThreadContextElement. It stores the
 * returned old state and the element at the same index, then advances index.
 */
package coroutine.context

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.ThreadContextElement

object RestoreFold :
    Function2<ThreadContextState, CoroutineContext.Element, ThreadContextState> {
    override fun invoke(
        p1: ThreadContextState,
        p2: CoroutineContext.Element
    ): ThreadContextState {
        if (p2 is ThreadContextElement<*>) {
            val element = p2 as ThreadContextElement<Any?>
            val oldState = element.updateThreadContext(p1.context)
            p1.values[p1.index] = oldState
            p1.elements[p1.index++] = element
        }
        return p1
    }
}
