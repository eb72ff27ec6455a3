/*
 * Holds the SelvaNor header state and applies HeaderAction events to it. Refresh runs the injected
 * suspend refresh in the event's own scope. Every other action builds a new copy of the state
 * through update, which may rerun its lambda when writes contend, so each lambda only computes a
 * copy.
 */
package app.selvanor

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.netstate.NetworkStateManager

class SelvaNorViewModel(
    private val refresh: suspend (
        NetworkStateManager,
    ) -> Unit,
): HeaderStateHolder {

    /**
     * The state starts with an empty set and three nulls, and it is exposed read-only as state.
     */
    private val mutableState: MutableStateFlow<SelvaNorState> =
        MutableStateFlow(SelvaNorState(emptySet(), null, null, null))
    override val state: StateFlow<SelvaNorState> = mutableState.asStateFlow()

    override fun handleEvent(event: HeaderAction) {
        when (event) {
            // HeaderActions
            is HeaderAction.Refresh -> {
                // The coroutine belongs to the event's dataScope, so cancelling that scope ends
                // the refresh. Repeated Refresh events can overlap.
                event.dataScope.launch {
                    refresh.invoke(event.networkStateManager)
                }
            }

            // There is a single dialog field, so opening either dialog replaces the other.
            HeaderAction.OpenSeasonDialog -> mutableState.update {
                it.copy(dialog = SelvaNorState.DialogType.SEASON)
            }

            HeaderAction.OpenStageDialog -> mutableState.update {
                it.copy(dialog = SelvaNorState.DialogType.STAGE)
            }

            HeaderAction.CloseDialog -> mutableState.update {
                it.copy(dialog = null)
            }

            is HeaderAction.ExpandDialogGroup -> mutableState.update {
                // Adding an id that is already present leaves the set unchanged.
                it.copy(
                    expandedGroupIds = it.expandedGroupIds.plus(event.groupId)
                )
            }

            is HeaderAction.CollapseDialogGroup -> mutableState.update {
                // The set is copied first so the previous state's set stays untouched; removing an
                // absent id does nothing.
                val newValue = it.expandedGroupIds.toMutableSet()
                newValue.remove(event.groupId)
                it.copy(expandedGroupIds = newValue)
            }

            is HeaderAction.SetShareConfiguration -> mutableState.update {
                it.copy(shareConfiguration = event.shareConfiguration)
            }
        }
    }
}
