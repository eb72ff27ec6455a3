/*
 * Runs the supplied suspend refresh function whenever a Refresh event arrives, launching it in the
 * scope that the event carries.
 */
package app.refresh3

import app.netstate.NetworkStateManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RefreshViewModel(
    private val refresh: suspend (Boolean, NetworkStateManager) -> Unit
) : RefreshStateManager {

    private val events = MutableStateFlow(RefreshStateManager.State)

    override val state: StateFlow<RefreshStateManager.State> = events.asStateFlow()

    override fun handleEvent(viewEvent: RefreshViewEvent) {
        when (viewEvent) {
            is RefreshViewEvent.Refresh -> viewEvent.dataScope.launch {
                refresh(
                    viewEvent.useCache,
                    viewEvent.networkStateManager
                )
            }
        }
    }
}
