package app.state2

import DG.MapHolder
import JE.ThreadContextElement
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class MapStateElement(private val value: Map<*, *>? = MapHolder.get(), ) : ThreadContextElement<Map<*, *>?>, AbstractCoroutineContextElement(Key)  {
    companion object Key : CoroutineContext.Key<MapStateElement>

    override fun updateThreadContext(context: CoroutineContext): Map<*, *>? {
        val oldState = MapHolder.get()
        storeMap(value)
        return oldState
    }

    override fun restoreThreadContext(context: CoroutineContext, oldState: Map<*, *>?) {
        storeMap(oldState)
    }

    private fun storeMap(map: Map<*, *>?) {
        if (map == null) MapHolder.remove() else MapHolder.set(map)
    }
}
