/*
 * Holds up to a fixed number of reusable instances in an array used as a stack. release pushes
 * onto it until it is full, and acquire pops the most recently released instance, or returns null
 * when the pool is empty.
 */
package app.pool

internal class BoundedPool<T : Any>(maxPoolSize: Int) : Pool<T> {
    private val items: Array<Any?>
    private var size = 0

    init {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }

        @Suppress("UNCHECKED_CAST")
        items = arrayOfNulls<Any>(maxPoolSize)
    }

    override fun acquire(): T? {
        if (size > 0) {
            size--
            val item = items[size]
            // Clears the vacated slot so the pool no longer references an instance it has handed
            // out.
            items[size] = null

            @Suppress("UNCHECKED_CAST")
            return item as T?
        }
        return null
    }

    override fun release(instance: T): Boolean {
        // Ensure the instance is not already in the pool
        for (i in 0..<size) {
            // The identity scan throws IllegalStateException on a double release, at a cost that
            // grows with the current size.
            check(items[i] !== instance) { "Already in the pool!" }
        }

        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }
        // When the pool is full the instance is not stored, and false tells the caller it still
        // owns it.
        return false
    }
}
