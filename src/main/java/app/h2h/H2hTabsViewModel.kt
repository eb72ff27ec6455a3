/*
 * Holds the H2H tab screen state: the selected tab and how many rows each group shows. State is
 * restored from saveStateWrapper at construction. A coroutine in viewModelScope writes every
 * collected value back, so the state survives recreation. View events either replace the state
 * through copy() or start a refresh in the event's own scope.
 */
package app.h2h

import app.netstate.NetworkStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import viewstate.SaveStateWrapper

class H2hTabsViewModel(
    private val saveStateWrapper: SaveStateWrapper,
    private val viewModelScope: CoroutineScope,
    private val refresh: suspend (NetworkStateManager) -> Unit,
) : H2hTabsContract {

    companion object {
        private const val KEY_ACTUAL_TAB = "ACTUAL_TAB"
        private const val KEY_ITEMS_PER_GROUP = "ITEMS_PER_GROUP"
    }

    /**
     * Defaults when nothing is saved are the first tab and an empty map, so every group shows the
     * mapper's default of 5 rows.
     */
    private val stateFlow = MutableStateFlow(
        H2hTabsContract.State(
            actualTab = saveStateWrapper.getOrNull(KEY_ACTUAL_TAB) ?: 0,
            itemsPerGroup = saveStateWrapper.getOrNull(KEY_ITEMS_PER_GROUP) ?: emptyMap()
        )
    )

    override val state = stateFlow.asStateFlow()

    init {
        // Collecting also writes the initial value. StateFlow conflates, so quick successive
        // values may be skipped, but the latest one is saved.
        viewModelScope.launch {
            stateFlow.collect {
                saveStateWrapper.set(KEY_ACTUAL_TAB, it.actualTab)
                saveStateWrapper.set(KEY_ITEMS_PER_GROUP, it.itemsPerGroup)
            }
        }
    }

    override fun handleViewEvent(event: H2hTabsViewEvent) {
        when (event) {
            is H2hTabsViewEvent.Refresh -> {
                // The refresh runs in the scope carried by the event, not in viewModelScope.
                event.scope.launch {
                    refresh(event.networkStateManager)
                }
            }

            is H2hTabsViewEvent.ActualTabChanged -> updateActualTab(event.actualTab)
            is H2hTabsViewEvent.ShowMoreItems -> showMoreItems(event.title)
        }
    }

    private fun updateActualTab(actualTab: Int) {
        stateFlow.value = stateFlow.value.copy(actualTab = actualTab)
    }

    /**
     * Counts grow by 15 from a default of 5, giving 5, 20, 35 and so on. The title must match the
     * "tab - group" key the mapper reads, or the increase lands on an entry nothing uses.
     */
    fun showMoreItems(title: String) {
        // A changed copy of the map is set so the StateFlow sees an unequal value and emits it.
        val groups = stateFlow.value.itemsPerGroup.toMutableMap()
        val current = groups[title] ?: 5
        groups[title] = current + 15
        stateFlow.value = stateFlow.value.copy(itemsPerGroup = groups)
    }
}
