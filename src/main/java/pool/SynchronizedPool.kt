package pool

/**
 * Synchronized object pool with no support for orphaned element detection.
 */
internal class SynchronizedPool(maxPoolSize: Int) :
        SimplePool(maxPoolSize) {

    /**
     * Guards acquire and release only; isInPool and direct field access are not locked.
     */
    val lock = Any()

    override fun acquire(): Any? {
        synchronized(lock) {
            return super.acquire()
        }
    }

    override fun release(instance: Any): Boolean {
        synchronized(lock) {
            return super.release(instance)
        }
    }
}
