/*
 * Declares the search contract, whose state holds only the current query text, empty by default.
 */
package search3

import viewstate.BaseViewState

internal interface SearchStateContract :
    BaseViewState<SearchStateContract.State, SearchViewStateProvider.SearchViewEvent> {
    data class State(
        val currentSearchQuery: String = ""
    )
}
