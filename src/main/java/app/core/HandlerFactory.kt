package app.core

import app.executor.Handler2

/**
 * Creates the handlers that run tasks: a serial one on its own thread, the main-thread one, and
 * pooled ones running up to a number of tasks at once.
 */
interface HandlerFactory {
    fun createHandler(name: String): Handler2

    fun mainThreadHandler(): Handler2

    fun createPriorityHandler(name: String, priority: Int?): Handler2
}
