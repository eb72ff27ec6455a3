/*
 * Tracks the selected first and second tabs and persists them through SaveStateWrapper. Initial
 * values come from the ACTUAL_TAB and ACTUAL_SECOND_TAB keys, each defaulting to -1 when absent. A
 * collector launched in viewModelScope writes every state back under the same keys. Selecting a
 * first tab resets the second tab to -1. Refresh events run the injected refresh in the scope
 * carried by the event.
 */
package app.tab

import app.netstate.NetworkStateManager
import viewstate.SaveStateWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TabsViewModel(
    saveState: SaveStateWrapper,
    private val viewModelScope: CoroutineScope,
    private val refresh: suspend (NetworkStateManager) -> Unit
) :
    TabContract {

    private val mutableState = MutableStateFlow(
        TabContract.TabState(
            actualTab = saveState.getOrNull("ACTUAL_TAB")
                ?: -1,
            actualSecondTab = saveState.getOrNull("ACTUAL_SECOND_TAB")
                ?: -1
        )
    )

    init {
        viewModelScope.launch {
            // A StateFlow hands its current value to a new collector first, so the restored values
            // are written back immediately. Collection lasts as long as viewModelScope.
            mutableState.collect {
                saveState.set("ACTUAL_TAB", it.actualTab)
                saveState.set("ACTUAL_SECOND_TAB", it.actualSecondTab)
            }
        }
    }

    override val state: StateFlow<TabContract.TabState> = mutableState.asStateFlow()

    override fun onEvent(viewEvent: TabEvent) {
        when (viewEvent) {
            is TabEvent.Refresh -> viewEvent.dataScope.launch {
                refresh.invoke(viewEvent.networkStateManager)
            }

            is TabEvent.SelectFirstTab -> selectFirstTab(viewEvent.tag)

            is TabEvent.SelectSecondTab -> selectSecondTab(viewEvent.tag)
        }
    }

    /**
     * Changes only the second tab and leaves the first tab as it is.
     */
    fun selectSecondTab(secondTab: Int) {
        mutableState.value = mutableState.value.copy(actualSecondTab = secondTab)
    }

    private fun selectFirstTab(firstTab: Int) {
        mutableState.value = mutableState.value.copy(actualTab = firstTab)
        // Done as a second assignment, so the state briefly pairs the new first tab with the old
        // second tab. Because StateFlow conflates values, the collector may skip that intermediate
        // state.
        mutableState.value = mutableState.value.copy(actualSecondTab = -1)
    }

    companion object
}
