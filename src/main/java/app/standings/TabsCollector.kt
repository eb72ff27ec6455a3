/*
 * Sits between a flow and its downstream collector, rewriting each value inside emit before
 * passing it on in order.
 */
package app.standings

import app.draw2.MetaDataHolder
import data.load.LoadResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards values to [collector], turning [LoadResult.Loading] into data carrying [metaData].
 */
class TabsCollector(
    private val collector: FlowCollector<Any?>,
    private val metaData: MetaDataHolder
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only Loading values are replaced, keeping their origin; null and all other values pass
        // through unchanged.
        val newValue = if (value is LoadResult.Loading<*>) LoadResult.Data(metaData, value.origin) else value
        collector.emit(newValue)
    }
}
