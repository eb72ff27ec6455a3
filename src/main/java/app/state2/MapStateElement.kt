/*
 * Carries an SLF4J MDC map into coroutines. The map is captured when the element is created and
 * installed whenever the coroutine runs on a thread. The thread's previous map is put back when
 * the coroutine leaves it.
 */
package app.state2

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import org.slf4j.MDC

class MapStateElement(private val value: Map<*, *>? = MDC.getCopyOfContextMap(), ) : ThreadContextElement<Map<*, *>?>, AbstractCoroutineContextElement(Key)  {
    companion object Key : CoroutineContext.Key<MapStateElement>

    override fun updateThreadContext(context: CoroutineContext): Map<*, *>? {
        val oldState = MDC.getCopyOfContextMap()
        storeMap(value)
        return oldState
    }

    override fun restoreThreadContext(context: CoroutineContext, oldState: Map<*, *>?) {
        storeMap(oldState)
    }

    private fun storeMap(map: Map<*, *>?) {
        @Suppress("UNCHECKED_CAST")
        if (map == null) MDC.clear() else MDC.setContextMap(map as Map<String, String>)
    }
}
