@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.eventdetail.ads

import data.load.LoadResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal
import viewstate.EventSummaryViewState

/**
 * Flow that merges several loading state flows into one, using the view model's own rule for
 * combining them. It calls the coroutines library's internal combine directly, which is only
 * possible because the file suppresses the visibility checks.
 */
class StateCombiner(
    private val flows: Array<Flow<*>>,
    private val viewModel: EventSummaryViewModel,
) : Flow<LoadResult<EventSummaryViewState>> {

    /**
     * Nothing is emitted until every source flow has produced at least one value. After that, each
     * new value from any source sends the latest array of states to combineViewStates.
     */
    override suspend fun collect(collector: FlowCollector<LoadResult<EventSummaryViewState>>) {
        // emits one merged state whenever any of the source flows produces a value
        @Suppress("UNCHECKED_CAST")
        collector.combineInternal(flows as Array<Flow<LoadResult<*>>>, ViewStateArrayFactory(flows)) { states ->
            emit(viewModel.combineViewStates(states))
        }
    }
}
