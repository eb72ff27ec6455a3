/*
 * Keeps the standings tab and draw-navigation state in one MutableStateFlow. It seeds that state
 * from SaveStateWrapper and writes every emitted state back under the same keys. Events reach
 * handleViewEvent and become copies of the current state. Draw taps move the secondary index for
 * the current primary tab and raise isHighlighted. A cancellable timed job clears isHighlighted
 * again.
 */
package app.standings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.netstate.NetworkStateManager
import app.draw2.TableType
import viewstate.SaveStateWrapper

class StandingsViewModel(
    private val saveStateWrapper: SaveStateWrapper,
    private val viewModelScope: CoroutineScope,
    private val refresh: suspend (NetworkStateManager) -> Unit
) : StandingsContract {

    /**
     * Both entry points run the same dispatch.
     */
    override fun handleEvent(event: StandingsEvent) {
        handleViewEvent(event)
    }

    /**
     * Holds the pending isHighlighted reset, so a newer tap can cancel it.
     */
    private var refreshJob: Job? = null

    /**
     * Each saved key falls back to a default when absent. isHighlighted is not saved, so a
     * restored state always starts unhighlighted.
     */
    private val stateFlow = MutableStateFlow(
        StandingsContract.State(
            actualTabs = (saveStateWrapper.getOrNull("ACTUAL_STANDINGS_TABS") as List<TableType>?) ?: TableType.entries,
            actualPrimaryTab = (saveStateWrapper.getOrNull("ACTUAL_STANDINGS_TAB") as Int?) ?: 0,
            actualSecondaryTab = (saveStateWrapper.getOrNull("ACTUAL_SECONDARY_TAB") as Map<Int, Int>?) ?: DEFAULT_SECONDARY_TABS,
            drawNextIndex = (saveStateWrapper.getOrNull("DRAW_NEXT_INDEX") as Int?),
            drawPreviousIndexes = (saveStateWrapper.getOrNull("DRAW_PREVIOUS_INDEXES") as Pair<Int, Int>?),
            scrollCompleted = (saveStateWrapper.getOrNull("DRAW_SCROLL_COMPLETED") as Boolean?) ?: false
        )
    )

    init {
        // Runs for as long as viewModelScope is active, so any state change, including a restored
        // one, is persisted.
        viewModelScope.launch {
            stateFlow.collect {
                saveStateWrapper.set("ACTUAL_STANDINGS_TABS", it.actualTabs)
                saveStateWrapper.set("ACTUAL_STANDINGS_TAB", it.actualPrimaryTab)
                saveStateWrapper.set("ACTUAL_SECONDARY_TAB", it.actualSecondaryTab)
                saveStateWrapper.set("DRAW_NEXT_INDEX", it.drawNextIndex)
                saveStateWrapper.set("DRAW_PREVIOUS_INDEXES", it.drawPreviousIndexes)
                saveStateWrapper.set("DRAW_SCROLL_COMPLETED", it.scrollCompleted)
            }
        }
    }

    override val state: StateFlow<StandingsContract.State> = stateFlow.asStateFlow()

    fun handleViewEvent(viewEvent: StandingsEvent) {
        when (viewEvent) {
            is StandingsEvent.Refresh -> viewEvent.dataScope.launch {
                refresh(viewEvent.networkStateManager)
            }
            is StandingsEvent.SetActualStandingsTabs -> {
                updateTabs(viewEvent.tabs)
            }
            is StandingsEvent.SetFirstLevelTab -> {
                onPrimaryTabSelected(viewEvent.index)
            }
            is StandingsEvent.SetSecondLevelTab -> {
                onSecondaryTabSelected(viewEvent.index)
            }
            is StandingsEvent.SetTabLevelFromDefault -> {
                setDefaultSecondaryTab(viewEvent.index)
            }
            is StandingsEvent.DrawTapForward -> onDrawNextTapped(viewEvent.drawNextIndex)
            is StandingsEvent.DrawTapBackward -> onDrawPreviousTapped(viewEvent.drawPreviousIndexes)
            is StandingsEvent.DidScroll -> stateFlow.value = stateFlow.value.copy(scrollCompleted = true)
        }
    }

    private fun onDrawPreviousTapped(previousItemIndexes: Pair<Int, Int>?) {
        stateFlow.value.let { state ->
            stateFlow.value = state.copy(
                actualSecondaryTab = state.actualSecondaryTab.toMutableMap().apply {
                    // Steps the current primary tab's secondary index back by one. A missing entry
                    // counts as -1, so it becomes -2, and {0: 3} becomes {0: 2}.
                    this[state.actualPrimaryTab] = (state.actualSecondaryTab[state.actualPrimaryTab] ?: -1) - 1
                },
                drawNextIndex = null,
                drawPreviousIndexes = previousItemIndexes,
                isHighlighted = true
            )
            // Restarts the 1.5 s timer, so isHighlighted stays true until 1.5 s after the latest
            // tap.
            scheduleScrollReset()
        }
    }

    private fun onDrawNextTapped(nextItemIndex: Int) {
        stateFlow.value.let { state ->
            stateFlow.value = state.copy(
                actualSecondaryTab = state.actualSecondaryTab.toMutableMap().apply {
                    // Steps forward by one. With the default {0: -1} and primary tab 0, this gives
                    // {0: 0}, and a missing entry also becomes 0.
                    this[state.actualPrimaryTab] = (state.actualSecondaryTab[state.actualPrimaryTab] ?: -1) + 1
                },
                drawNextIndex = nextItemIndex,
                drawPreviousIndexes = null,
                isHighlighted = true
            )
            scheduleScrollReset()
        }
    }

    private fun scheduleScrollReset() {
        // Cancelling first means rapid taps leave only one reset pending.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            kotlinx.coroutines.delay(1500L)
            // Reads the state at reset time rather than a captured copy, so changes made during
            // the delay are kept.
            stateFlow.value = stateFlow.value.copy(isHighlighted = false)
        }
    }

    private fun updateTabs(tabs: List<TableType>) {
        // Draw indexes are dropped on a tab update only when no scroll has completed and no tap
        // highlight is active. Otherwise they survive the new tab list.
        if (!stateFlow.value.scrollCompleted && !stateFlow.value.isHighlighted) {
            stateFlow.value = stateFlow.value.copy(
                drawNextIndex = null,
                drawPreviousIndexes = null
            )
        }
        // This can emit a second state right after the clearing above.
        stateFlow.value = stateFlow.value.copy(actualTabs = tabs)
    }

    /**
     * In a simple table the visible tab row is the secondary one, so the index is stored there.
     * Otherwise the index must lie within actualTabs and is converted to that tab's id.
     */
    private fun onPrimaryTabSelected(selectedTabIndex: Int) {
        if (stateFlow.value.isSimpleTable()) {
            onSecondaryTabSelected(selectedTabIndex)
        } else {
            stateFlow.value = stateFlow.value.copy(
                actualPrimaryTab = stateFlow.value.actualTabs[selectedTabIndex].id,
                drawNextIndex = null,
                drawPreviousIndexes = null
            )
        }
    }

    /**
     * Stores the index under the current primary tab, leaving other primary tabs' choices intact,
     * and resets any draw position.
     */
    private fun onSecondaryTabSelected(selectedTabIndex: Int) {
        stateFlow.value.let { state ->
            stateFlow.value = state.copy(
                actualSecondaryTab = state.actualSecondaryTab.toMutableMap()
                    .apply { this[state.actualPrimaryTab] = selectedTabIndex },
                drawNextIndex = null,
                drawPreviousIndexes = null
            )
        }
    }

    private fun setDefaultSecondaryTab(defaultIndex: Int) {
        // Applies only while the map still equals the default. After any selection, draw tap or
        // restored non-default value, later calls change nothing.
        if (state.value.actualSecondaryTab == DEFAULT_SECONDARY_TABS) {
            stateFlow.value.let { state ->
                stateFlow.value = state.copy(
                    actualSecondaryTab = state.actualSecondaryTab.toMutableMap()
                        .apply { this[state.actualPrimaryTab] = defaultIndex }
                )
            }
        }
    }

    companion object {

        /**
         * Primary tab 0 maps to -1. getSelectedTabIndex reads -1 as 0, and a forward draw tap
         * turns it into 0.
         */
        val DEFAULT_SECONDARY_TABS = mapOf(0 to -1)

    }
}
