/*
 * Holds the per-group expansion flags as a state flow, starting with both groups collapsed, and
 * updates them from view events.
 */
package app.duel.broadcast

import app.netstate.NetworkStateManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MatchStreamingViewModel(
    private val refresh: suspend (NetworkStateManager) -> Unit
) : BroadcastViewState {

    private val mutableState =
        MutableStateFlow(BroadcastViewState.ExpansionState(false, false))
    override val state = mutableState.asStateFlow()

    override fun handleEvent(event: Any?) {
        // Any event that is not a ViewEvent fails this cast and throws.
        handleViewEvent(event as ViewEvent)
    }

    fun handleViewEvent(viewEvent: ViewEvent) {
        when (viewEvent) {
            is ViewEvent.ShowMore -> {
                // ShowMore only ever sets a flag to true, and nothing here collapses a group
                // again; types other than "tvProvider" and "bookmaker" leave the state unchanged.
                when (viewEvent.type) {
                    "tvProvider" -> mutableState.value =
                        mutableState.value.copy(isTvProvidersExpanded = true)
                    "bookmaker" -> mutableState.value =
                        mutableState.value.copy(isBookmakersExpanded = true)
                }
            }
            is ViewEvent.Refresh -> {
                // The refresh callback runs in the coroutine scope carried by the event, so its
                // lifetime follows that scope.
                viewEvent.dataScope.launch {
                    refresh(viewEvent.networkStateManager)
                }
            }
        }
    }
}
