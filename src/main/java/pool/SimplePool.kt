/*
 * Stores up to maxPoolSize released objects in an array used as a stack, where release pushes onto
 * the top and acquire pops the most recently released object. Nothing is locked here, and
 * SynchronizedPool wraps both calls in a lock.
 */
package pool

/**
 * Simple object pool with no synchronization built in.
 */
internal open class SimplePool(maxPoolSize: Int) : Pool {

    init {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
    }

    val items = arrayOfNulls<Any?>(maxPoolSize)

    var count: Int = 0

    override fun acquire(): Any? {
        if (count > 0) {
            val lastPooledIndex = count - 1
            val instance = items[lastPooledIndex]
            // Clearing the slot means the pool no longer holds the object it hands out.
            items[lastPooledIndex] = null
            --count
            return instance
        }
        return null
    }

    override fun release(instance: Any): Boolean {
        // Scans the first count slots by identity, so releasing the same object twice throws. When
        // the pool is full, release returns false and does not store the object.
        if (isInPool(instance)) {
            throw IllegalStateException("Already in the pool!")
        }
        if (count < items.size) {
            items[count] =instance
            count++
            return true
        }
        return false
    }

    fun isInPool(instance: Any?): Boolean {
        for (i in 0 until count) {
            if (items[i] === instance) {
                return true
            }
        }
        return false
    }
}
