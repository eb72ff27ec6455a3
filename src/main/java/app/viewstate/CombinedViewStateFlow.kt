/*
 * Merges the provider flows into one cold flow of component lists. Each collection gets its own
 * FlattenComponents and combines the latest value from each source, so a new result from any
 * source emits the merged list again.
 */
package app.viewstate

import data.load.LoadResult
import viewstate.EventSummaryViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import viewstate.ViewStateProvider

internal class CombinedViewStateFlow(
    private val flows: Array<Flow<LoadResult<EventSummaryViewState?>>>,
) : Flow<List<Any>> {
    override suspend fun collect(collector: FlowCollector<List<Any>>) {
        val flattenComponents = FlattenComponents()

        combineTransform<LoadResult<EventSummaryViewState?>, List<Any>>(flows.asList()) { array ->
            flattenComponents.invokeFlattened(this, array)
        }.collect(collector)
    }
}
