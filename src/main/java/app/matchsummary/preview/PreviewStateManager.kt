/*
 * Holds the expandable flag for the preview and persists it in saved state. It also turns Refresh
 * events into launches of the supplied refresh callback.
 */
package app.matchsummary.preview

import app.netstate.NetworkStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import viewstate.BaseViewState
import viewstate.SaveStateWrapper

class PreviewStateManager internal constructor(
    saveState: SaveStateWrapper,
    private val viewModelScope: CoroutineScope,
    private val refresh: suspend (NetworkStateManager) -> Unit
) : BaseViewState<PreviewStateManager.State, PreviewViewEvent> {

    data class State(val expanded: Boolean)

    /**
     * Restores the saved flag if present, otherwise starts collapsed.
     */
    private val stateFlow =
        saveState.getOrNull<Boolean>(EXPANDED)?.let { MutableStateFlow(State(expanded = it)) }
            ?: MutableStateFlow(State(false))

    init {
        // Keeps the expanded flag in the saved state
        viewModelScope.launch {
            // StateFlow replays its current value, so the initial state is written at once, and
            // equal values are skipped.
            stateFlow.collect { state -> saveState[EXPANDED] = state.expanded }
        }
    }

    override val state: StateFlow<State> = stateFlow.asStateFlow()

    override fun handleEvent(viewEvent: PreviewViewEvent) {
        when (viewEvent) {
            is PreviewViewEvent.Refresh -> viewEvent.dataScope.launch {
                refresh(viewEvent.networkStateManager)
            }

            is PreviewViewEvent.Expand -> stateFlow.value = stateFlow.value.copy(expanded = true)
        }
    }

    companion object {
        private const val EXPANDED = "EXPANDED"
    }
}
