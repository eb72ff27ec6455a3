/*
 * Narrows an upstream flow of load results to its Data results. Each collect collects upstream
 * afresh and passes matches on in order.
 */
package app.datastream

import data.load.LoadResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper that filters out non-data emissions.
 */
class FilteredFlow(
    private val upstream: Flow<LoadResult<UpdateData>>
) : Flow<LoadResult.Data<UpdateData>> {
    override suspend fun collect(collector: FlowCollector<LoadResult.Data<UpdateData>>) {
        upstream.collect { result ->
            if (result is LoadResult.Data<*>) {
                // The type argument is erased at runtime, but upstream yields only UpdateData
                // results.
                @Suppress("UNCHECKED_CAST")
                collector.emit(result as LoadResult.Data<UpdateData>)
            }
        }
    }
}
