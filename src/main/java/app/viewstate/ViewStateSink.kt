/*
 * Last collector of the combined flow; each emitted component list replaces the state's value
 * through setItems.
 */
package app.viewstate

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import viewstate.ViewStateProvider

internal class ViewStateSink(
    private val state: MutableState<List<Any>>,
) : FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        setItems(state, value)
    }
}
