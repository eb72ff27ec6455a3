package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers the app's components run on, handed in rather than read from
 * [Dispatchers] so one set is shared and tests can hand in their own.
 */
open class CoroutineDispatchers(
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
) {

    /** The main (UI) thread. */
    fun main(): CoroutineDispatcher = mainDispatcher

    /** Blocking I/O: network, disk, database. */
    fun io(): CoroutineDispatcher = ioDispatcher

    /** CPU-bound work off the main thread. */
    fun default(): CoroutineDispatcher = defaultDispatcher

    /** Work that must leave the main thread, such as loading and storing data: the I/O pool. */
    fun background(): CoroutineDispatcher = ioDispatcher

    /** The dispatcher a component's own scope runs on: the main thread, as its callbacks touch views. */
    fun dispatcher(): CoroutineDispatcher = mainDispatcher

    companion object {
        /** The process-wide set on the standard dispatchers. */
        @JvmStatic
        val dispatchers: CoroutineDispatchers = CoroutineDispatchers()

        /** The process-wide set, for components built without one handed in. */
        @JvmStatic
        fun default(): CoroutineDispatchers = dispatchers
    }
}
