package app.match.eventlist

import kotlinx.coroutines.flow.StateFlow

/**
 * Paging state of an event list: the last requested page and whether the postponed events are
 * expanded. The list moves on through [handleViewEvent].
 */
interface PagingViewModel {
    val state: StateFlow<State>

    fun handleViewEvent(viewEvent: PagingViewEvent)

    data class State(
        val pageNumber: Int,
        val isPostponedExpanded: Boolean,
    )
}
