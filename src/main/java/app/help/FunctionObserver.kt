/*
 * Wraps a suspending function so it can be used wherever a FlowCollector is expected, and passes
 * each emitted value straight to it.
 */
package app.help

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.FunctionAdapter

// Adapts a suspending function to a FlowCollector; equality follows the wrapped function.
class FunctionObserver(val function: suspend (Any?) -> Unit) : FlowCollector<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override suspend fun emit(value: Any?) = function(value)

    /**
     * Two adapters over the same function compare equal, and hashCode follows the same delegate.
     */
    override fun equals(other: Any?): Boolean =
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
