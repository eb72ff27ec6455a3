/*
 * Holds detail-screen state in a StateFlow, restores the selected tab from saved state at creation
 * and writes it back whenever state changes. Refresh events run the injected suspend refreshers in
 * the scope each event carries. Tab and audio-availability events replace state via copy.
 */
package app.scoring

import app.netstate.NetworkStateManager
import eu.ralravik.multiplatform.navigation.DetailTabs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import viewstate.SaveStateWrapper

internal class DetailViewModel(
    private val saveStateWrapper: SaveStateWrapper,
    private val viewModelScope: CoroutineScope,
    private val refreshBaseData: suspend (NetworkStateManager) -> Unit,
    private val refreshCommonData: suspend (NetworkStateManager) -> Unit,
    private val refreshSigns: suspend (NetworkStateManager) -> Unit,
    private val refreshAdditionalData: (suspend (NetworkStateManager) -> Unit)? = null,
) : DetailContract {
    /**
     * The tab comes from the saved "actualTab" entry, or SUMMARY when none is stored; the other
     * fields start at fixed defaults.
     */
    private val stateFlow = MutableStateFlow(
        DetailContract.State(
            actualTab = saveStateWrapper.getOrNull<DetailTabs>("actualTab")
                ?: DetailTabs.SUMMARY,
            audioAvailability = AudioAvailability.NOT_AVAILABLE,
            audioState = AudioState.READY,
            isParticipantFavorite = emptyMap(),
            isEventFavorite = null,
            notifications = null
        ),
    )
    override val state = stateFlow.asStateFlow()

    init {
        // A StateFlow emits its current value at once, so the restored tab is saved back
        // immediately; equal consecutive states are conflated, so an unchanged state is not
        // re-saved.
        viewModelScope.launch {
            stateFlow.collect { state ->
                // Persist the selected tab on every state change
                saveStateWrapper.set(
                    "actualTab",
                    state.actualTab,
                )
            }
        }
    }

    override fun handleViewEvent(viewEvent: ViewEvent) {
        when (viewEvent) {
            is ViewEvent.RefreshBaseData -> {
                // Refreshers run in the event's dataScope, not viewModelScope, so their lifetime
                // follows the sender.
                viewEvent.dataScope.launch {
                    refreshBaseData(viewEvent.networkStateManager)
                }
            }
            is ViewEvent.RefreshCommonData -> {
                viewEvent.dataScope.launch {
                    refreshCommonData(viewEvent.networkStateManager)
                }
            }
            is ViewEvent.RefreshSigns -> {
                viewEvent.dataScope.launch {
                    refreshSigns(viewEvent.networkStateManager)
                }
            }
            is ViewEvent.RefreshAdditionalData -> {
                // With no additional refresher supplied, this event does nothing.
                refreshAdditionalData?.let {
                    viewEvent.dataScope.launch {
                        it.invoke(viewEvent.networkStateManager)
                    }
                }
            }
            is ViewEvent.SetActualTab -> {
                // copy keeps the other fields, and the new value reaches the saving collector
                // above.
                stateFlow.value = stateFlow.value.copy(
                    actualTab = viewEvent.actualTab,
                )
            }

            is ViewEvent.SetAudioAvailability -> {
                stateFlow.value = stateFlow.value.copy(
                    audioAvailability = viewEvent.audioAvailability,
                )
            }
        }
    }
}
