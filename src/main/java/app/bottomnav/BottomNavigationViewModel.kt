/*
 * Keeps the selected main tab and sport id in a state flow and writes every emitted state back to
 * the save-state wrapper, so a later instance can read both values again in init. Events arrive as
 * Any through handleEvent, are cast to ViewEvent and then either replace the selected tab or
 * update the sport id, each by copying the current State.
 */
package app.bottomnav

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.maintabs.MainTab
import app.maintabs.MainTabSelection
import kotlinx.coroutines.launch
import viewstate.BaseViewState
import viewstate.SaveStateWrapper

class BottomNavigationViewModel(
    private val saveStateWrapper: SaveStateWrapper,
    private val viewModelScope: CoroutineScope,
    mainTabsRepository: MainTabSelection,
) : BaseViewState<BottomNavigationViewModel.State, Any> {
  private val stateFlow: MutableStateFlow<State>
  override val state: StateFlow<State>

  data class State(val selectedMainTab: MainTab, val sportId: Int)

  sealed interface ViewEvent {
    data class SetMainTab(val selectedTab: MainTab, val isBackPress: Boolean = false) : ViewEvent

    data class SetSportId(val sportId: Int) : ViewEvent
  }

  init {
    // The tab is stored by its name, so it is read back as a nullable String and turned into a
    // MainTab by the tab selection.
    val savedMainTab = saveStateWrapper.getOrNull<String>(EXTR_ARG_MAIN_TAB)
    val savedSportId = saveStateWrapper.get<Int>(EXTR_ARG_SPORT_ID)

    stateFlow =
        MutableStateFlow(
            State(
                selectedMainTab = mainTabsRepository.selectTab(savedMainTab),
                sportId = savedSportId,
            )
        )

    // This collector lives as long as viewModelScope; a StateFlow hands a new collector its
    // current value first, so the initial state is also written back right away.
    viewModelScope.launch {
      stateFlow.collect {
        saveStateWrapper.set(EXTR_ARG_MAIN_TAB, it.selectedMainTab.name)
        saveStateWrapper.set(EXTR_ARG_SPORT_ID, it.sportId)
      }
    }

    state = stateFlow.asStateFlow()
  }

  override fun handleEvent(event: Any) {
    // Any event that is not a ViewEvent makes this cast throw ClassCastException.
    handleViewEvent(event as ViewEvent)
  }

  fun handleViewEvent(viewEvent: ViewEvent) {
    when (viewEvent) {
      is ViewEvent.SetMainTab -> {
        selectTab(viewEvent.selectedTab, viewEvent.isBackPress)
      }
      is ViewEvent.SetSportId -> {
        // update applies the copy atomically, so a concurrent tab change is not lost.
        stateFlow.update { it.copy(sportId = viewEvent.sportId) }
      }
    }
  }

  /**
   * Only selectedMainTab changes and sportId is kept; assigning a State equal to the current one
   * emits nothing, so nothing is saved again.
   */
  fun selectTab(selectedTab: MainTab, isBackPress: Boolean) {
    val current = stateFlow.value
    stateFlow.value = current.copy(selectedMainTab = selectedTab)
  }

  companion object {
    /**
     * These are the keys under which the collector in init saves the tab name and sport id and
     * from which init reads them back.
     */
    private const val EXTR_ARG_MAIN_TAB = "ARG_MAIN_TAB"
    private const val EXTR_ARG_SPORT_ID = "sportId"
  }
}
