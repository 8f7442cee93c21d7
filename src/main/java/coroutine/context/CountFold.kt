package coroutine.context

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.ThreadContextElement

object CountFold : Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(acc: Any?, element: CoroutineContext.Element): Any? {
        if (element is ThreadContextElement<*>) {
            // A stored element counts as 1, so results are 0, one element, or 2 and up.
            val count = acc as? Int ?: 1
            // first element found: keep the element itself instead of a count
            if (count == 0) return element
            return count + 1
        }
        return acc
    }
}
