package pool

/**
 * A pool of reusable instances: acquire takes one out (null when empty), release puts one back and
 * says whether it was kept.
 */
interface Pool {
    fun acquire(): Any?

    fun release(instance: Any): Boolean
}
