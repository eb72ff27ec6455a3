/*
 * Maps screen actions to player and refresh work, and exposes a state flow holding
 * ViewEvents.Empty. ChangePlayback calls the controller directly; Refresh runs the suspend
 * callback in a coroutine on the given scope.
 */
package app.ui.button

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CoroutineScope
import audio.BelreRelController
import app.netstate.NetworkStateManager
import app.tab.ViewEvents
import app.analytics2.AnalyticsEvent
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

class BelreRelViewModel(
    private val playerManager: BelreRelController = GlobalContext.get().get(),
    private val viewModelScope: CoroutineScope,
    private val refresh: suspend (NetworkStateManager) -> Unit
):
    ScreenViewModel<BelreRelData, None, ViewEvents.Empty, ScreenAction> {

    /**
     * Never reassigned here, so collectors only ever see Empty.
     */
    private val _state = MutableStateFlow(ViewEvents.Empty)

    override val state: StateFlow<ViewEvents.Empty> = _state.asStateFlow()

    override fun handleViewEvent(viewEvent: ScreenAction) {
        // Refresh returns at once; the launched refresh lives as long as the scope lets it.
        when (viewEvent) {
            is ScreenAction.ChangePlayback -> playerManager.play(viewEvent.data, AnalyticsEvent.Source.APP)
            is ScreenAction.Refresh -> viewModelScope.launch { refresh(viewEvent.networkStateManager) }
        }
    }
}
