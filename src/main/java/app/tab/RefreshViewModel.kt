/*
 * Runs the injected refresh for each Refresh event, launching it in the scope carried by the event
 * rather than a scope of its own. The exposed state is ViewEvents.Empty and is never changed.
 */
package app.tab

import app.netstate.NetworkStateManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RefreshViewModel(
    private val refresh: suspend (NetworkStateManager) -> Unit
) : ViewEvents {

    private val mutableState = MutableStateFlow(ViewEvents.Empty)

    override val state: StateFlow<ViewEvents.Empty> = mutableState.asStateFlow()

    override fun onEvent(viewEvent: RefreshEvent) {
        when (viewEvent) {
            is RefreshEvent.Refresh -> viewEvent.dataScope.launch {
                refresh(viewEvent.networkStateManager)
            }
        }
    }
}
