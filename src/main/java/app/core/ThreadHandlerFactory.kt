/*
 * Builds task handlers: a named looper-backed one, one bound to the main looper and named "main",
 * or a PriorityHandler with an optional priority. Each call creates a new instance.
 */
package app.core

import android.os.Looper
import app.executor.Handler2 as TaskHandler
import app.executor.LooperHandler
import app.executor.PriorityHandler

class ThreadHandlerFactory : HandlerFactory {
    override fun createHandler(name: String): TaskHandler = LooperHandler(name)

    override fun mainThreadHandler(): TaskHandler = LooperHandler(Looper.getMainLooper(), "main")

    override fun createPriorityHandler(name: String, priority: Int?): TaskHandler = PriorityHandler(name, priority)
}
