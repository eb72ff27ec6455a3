/*
 * Keeps the search state in a mutable flow exposed read-only, and applies each query-change event
 * by copying the state with the new query.
 */
package search3

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class SearchStateManager : SearchStateContract {

    private val mutableState = MutableStateFlow(SearchStateContract.State())

    override val state: StateFlow<SearchStateContract.State> = mutableState.asStateFlow()

    override fun handleEvent(viewEvent: SearchViewStateProvider.SearchViewEvent): Unit =
        when (viewEvent) {
            is SearchViewStateProvider.SearchViewEvent.SearchQueryChanged -> {
                // An equal query produces an equal State, which StateFlow does not emit again.
                mutableState.value = mutableState.value.copy(currentSearchQuery = viewEvent.query)
            }
        }
}
