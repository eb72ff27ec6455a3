@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.eventdetail.ads

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal
import state.LoadingState

/**
 * Flow that merges several loading state flows into one, using the view model's own rule for
 * combining them. It calls the coroutines library's internal combine directly, which is only
 * possible because the file suppresses the visibility checks.
 */
class StateCombiner(
    private val flows: Array<Flow<LoadingState>>,
    private val viewModel: EventSummaryViewModel,
) : Flow<LoadingState> {

    /**
     * Nothing is emitted until every source flow has produced at least one value. After that, each
     * new value from any source sends the latest array of states to combineLoadingStates.
     */
    override suspend fun collect(collector: FlowCollector<LoadingState>) {
        // emits one merged state whenever any of the source flows produces a value
        combineInternal(collector, flows, ViewStateArrayFactory(flows)) { states ->
            emit(viewModel.combineLoadingStates(states))
        }
    }
}
