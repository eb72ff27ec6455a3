package app.viewstate

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import viewstate.ViewStateProvider

/**
 * Each emitted list replaces the state value whole, which triggers recomposition of readers.
 */
internal class ViewStateSink(
    private val state: MutableState<List<ViewStateProvider>>,
) : FlowCollector<List<ViewStateProvider>> {
    override suspend fun emit(value: List<ViewStateProvider>) {
        setItems(state, value)
    }
}
