package app.match.eventlist

import app.netstate.NetworkStateManager
import kotlinx.coroutines.CoroutineScope

/**
 * Events of a paged event list, handled by [PagingViewModel.handleViewEvent].
 */
sealed class PagingViewEvent {
    /**
     * Reloads the list in [scope] with the view's network state manager.
     */
    data class Refresh(val networkState: NetworkStateManager, val scope: CoroutineScope) : PagingViewEvent()

    /**
     * The list reached the end of page [pageNumber].
     */
    data class LoadNextPage(val pageNumber: Int) : PagingViewEvent()

    /**
     * Expands or collapses the postponed events.
     */
    object TogglePostponed : PagingViewEvent()
}
