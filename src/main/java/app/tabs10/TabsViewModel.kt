/*
 * Holds the tab list and selected tab in a state flow seeded from saved state, and routes view
 * events to methods that replace that state with a copy. A collector writes both fields back after
 * each change, and refresh events launch the supplied function in the event's scope.
 */
package app.tabs10

import app.netstate.NetworkStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import viewstate.SaveStateWrapper

class TabsViewModel(
    saveState: SaveStateWrapper,
    private val viewModelScope: CoroutineScope,
    private val refresh: suspend (NetworkStateManager) -> Unit
) : TabsContract {
    override fun handleEvent(viewEvent: TabsContract.ViewEvent){
        when(viewEvent){
            is TabsContract.ViewEvent.Refresh -> viewEvent.dataScope.launch { refresh(viewEvent.networkStateManager) }
            is TabsContract.ViewEvent.SetActualTab -> selectTab(viewEvent.tabIndex)
            is TabsContract.ViewEvent.SetActualTabByEntity -> setActualTab(viewEvent.entity)
            is TabsContract.ViewEvent.SetActualTabs -> setTabsAndSelect(viewEvent.tabs, viewEvent.selectedTab)
        }
    }

    /**
     * Declared above the init block so it is initialised before the collector starts; a missing
     * saved list becomes empty and a missing tab stays null.
     */
    private val stateFlow = MutableStateFlow(
        TabsContract.State(
            tabs = saveState.getOrNull<List<NewsMenuViewState.Entity>>(ACTUAL_TABS) ?: listOf(),
            actualTab = saveState.getOrNull(ACTUAL_TAB)
        )
    )

    init {
        // Mirrors every state change into the saved state.
        viewModelScope.launch {
            // The first value collected is the restored state, so it is saved again at once.
            stateFlow.collect {
                saveState.set(ACTUAL_TABS, it.tabs)
                saveState.set(ACTUAL_TAB, it.actualTab)
            }
        }
    }

    override val state: StateFlow<TabsContract.State> = stateFlow.asStateFlow()

    fun selectTab(index: Int) {
        val tabs = stateFlow.value.tabs
        // An index outside the list falls back to the last tab; with no tabs, no tab is selected.
        stateFlow.value = stateFlow.value.copy(actualTab = tabs.getOrElse(index) { tabs.lastOrNull() })
    }

    fun setActualTab(tab: NewsMenuViewState.Entity) {
        stateFlow.value = stateFlow.value.copy(actualTab = tab)
    }

    private fun setTabsAndSelect(tabs: List<NewsMenuViewState.Entity>, index: Int) {
        // The index must lie within tabs, since tabs[index] throws IndexOutOfBoundsException
        // otherwise, unlike selectTab's fallback.
        stateFlow.value = stateFlow.value.copy(tabs = tabs, actualTab = tabs[index])
    }

    /**
     * These keys are shared by the restore and save steps.
     */
    companion object {
        private const val ACTUAL_TAB = "actualTab"
        private const val ACTUAL_TABS = "ACTUAL_TABS"
    }
}
