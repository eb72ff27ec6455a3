/*
 * Holds the paging state for an event list, page number and postponed expansion, restoring it from
 * saved state and writing it back on change. View events drive it: refresh runs the injected
 * suspend function, a next-page request advances the page number, and a toggle flips the postponed
 * flag.
 */
package app.match.eventlist

import app.netstate.NetworkStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import viewstate.SaveStateWrapper

class PagedListViewModel(
    saveState: SaveStateWrapper,
    private val viewModelScope: CoroutineScope,
    private val refresh: suspend (NetworkStateManager) -> Unit,
) : PagingViewModel {

    private val mutableState = MutableStateFlow(
        PagingViewModel.State(
            pageNumber = saveState["PAGE_NUMBER"] ?: 1,
            isPostponedExpanded = saveState["POSTPONED_EXPANDED"] ?: false
        )
    )

    override val state: StateFlow<PagingViewModel.State> = mutableState.asStateFlow()

    init {
        // keep the saved state in sync with every state change
        viewModelScope.launch {
            // A StateFlow replays its current value, so the saved state always ends up holding the
            // latest value, including the restored one.
            mutableState.collect { value ->
                saveState["PAGE_NUMBER"] = value.pageNumber
                saveState["POSTPONED_EXPANDED"] = value.isPostponedExpanded
            }
        }
    }

    override fun handleViewEvent(viewEvent: PagingViewEvent) {
        when (viewEvent) {
            is PagingViewEvent.Refresh -> viewEvent.scope.launch {
                refresh(viewEvent.networkState)
            }

            is PagingViewEvent.LoadNextPage -> {
                // Only a request for the current page advances it, so repeated requests for page 3
                // move the page to 4 once and later ones are ignored.
                if (viewEvent.pageNumber == mutableState.value.pageNumber) {
                    mutableState.value = mutableState.value.copy(pageNumber = viewEvent.pageNumber + 1)
                }
            }

            is PagingViewEvent.TogglePostponed -> {
                mutableState.value = mutableState.value.copy(isPostponedExpanded = !mutableState.value.isPostponedExpanded)
            }
        }
    }

    companion object
}
