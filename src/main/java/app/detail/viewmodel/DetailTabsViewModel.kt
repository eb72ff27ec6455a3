/*
 * Holds the detail screen's tab list, selected tab and origin in a state flow, seeded from saved
 * state with empty tabs, SUMMARY and OTHER as defaults. Events arriving through dispatch either
 * replace parts of the state or launch a refresh in the event's own scope. A collector started at
 * construction writes each emitted state back to saved state, so the selection can be restored
 * later.
 */
package app.detail.viewmodel

import app.netstate.NetworkStateManager
import eu.ralravik.multiplatform.navigation.DetailTabs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import viewstate.SaveStateWrapper

class DetailTabsViewModel(
    saveState: SaveStateWrapper,
    private val viewModelScope: CoroutineScope,
    private val refresh: suspend (networkStateManager: NetworkStateManager) -> Unit,
) : DetailTabsContract {

    companion object {
        private const val ACTUAL_TABS = "ACTUAL_TABS"
        private const val ACTUAL_TAB = "actualTab"
        private const val ORIGIN_KEY = "ORIGIN"
    }

    override val state: StateFlow<DetailTabsContract.State>

    private val stateFlow = MutableStateFlow(
        DetailTabsContract.State(
            tabs = saveState.getOrNull(ACTUAL_TABS) ?: emptyList(),
            actualTab = saveState.getOrNull(ACTUAL_TAB) ?: DetailTabs.SUMMARY,
            origin = saveState.getOrNull(ORIGIN_KEY) ?: DetailTabs.Origin.OTHER,
        )
    )

    override fun dispatch(event: ViewEvent) {
        handleEvent(event)
    }

    override fun handleEvent(event: ViewEvent) {
        return when (event) {
            is ViewEvent.SetActualTab -> {
                selectTab(
                    tabIndex = event.actualTab,
                    origin = event.origin
                )
            }
            is ViewEvent.SetActualTabs -> {
                updateTabs(
                    tabs = event.tabs,
                    selectedTab = event.selectedTab,
                )
            }
            is ViewEvent.Refresh -> {
                event.dataScope.launch {
                    refresh(event.networkStateManager)
                }
                // Makes this branch yield Unit like the others, since launch returns a Job.
                Unit
            }
        }
    }

    private fun selectTab(tabIndex: Int, origin: DetailTabs.Origin) {
        stateFlow.value = stateFlow.value.copy(
            actualTab = stateFlow.value.tabs.getOrNull(tabIndex) ?: stateFlow.value.tabs.first(),
            origin = origin,
        )
    }

    private fun updateTabs(tabs: List<DetailTabs>, selectedTab: Int) {
        stateFlow.value = stateFlow.value.copy(
            tabs = tabs,
            actualTab = tabs.getOrNull(selectedTab) ?: tabs.firstOrNull() ?: stateFlow.value.actualTab
        )
    }

    init {
        viewModelScope.launch {
            stateFlow.collect {
                saveState.set(ACTUAL_TABS, it.tabs)
                saveState.set(ACTUAL_TAB, it.actualTab)
                saveState.set(ORIGIN_KEY, it.origin)
            }
        }
        state = stateFlow.asStateFlow()
    }
}
