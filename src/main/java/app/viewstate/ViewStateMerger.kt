/*
 * Bridges the provider flows into Compose state by collecting their combined, flattened lists into
 * state. It suspends until that collection ends or the calling coroutine is cancelled.
 */
package app.viewstate

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import data.load.LoadResult
import viewstate.EventSummaryViewState
import viewstate.ViewStateProvider

internal class ViewStateMerger(
    private val flows: List<Flow<LoadResult<EventSummaryViewState?>>>,
    private val state: MutableState<List<Any>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val combinedViewStateFlow = CombinedViewStateFlow(flows.toTypedArray())

        combinedViewStateFlow.collect(ViewStateSink(state))
    }
}
