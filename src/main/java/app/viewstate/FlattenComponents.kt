/*
 * Turns one snapshot of provider results into a single component list, kept in source order. Only
 * Data results with a non-null view state add items; for example, Data[a,b], then a non-Data
 * result, then Data(null) emits [a,b].
 */
package app.viewstate

import data.load.LoadResult
import kotlinx.coroutines.flow.FlowCollector
import viewstate.EventSummaryViewState

internal class FlattenComponents {
    suspend fun invokeFlattened(
        collector: FlowCollector<List<Any>>,
        values: Array<LoadResult<EventSummaryViewState?>>,
    ) {
        val result = mutableListOf<Any>()

        for (value in values) {
            if (value is LoadResult.Data) {
                val viewState = value.value as EventSummaryViewState?
                val components = viewState?.components ?: emptyList()

                result.addAll(components)
            }
        }

        collector.emit(result)
    }
}
