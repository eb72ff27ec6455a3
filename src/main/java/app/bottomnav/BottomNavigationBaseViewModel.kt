/*
 * Builds the bottom navigation view state by combining the selected tabs, the favorites count flow
 * and this model's own state, then passes them to the view state factory. UI events are forwarded
 * to the state manager, which runs in `viewModelScope`. Call `bindLifecycle` so the favorites
 * counter collects counts tied to a lifecycle.
 */
package app.bottomnav

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bottomnav.BottomNavigationViewModel.State
import app.bottomnav.BottomNavigationViewModel.ViewEvent
import app.maintabs.MainTab
import app.maintabs.MainTabSelection
import app.myteams.MyTeamsCountViewModel
import app.netstate.NetworkStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import viewstate.BaseViewState
import viewstate.ViewStateProvider

abstract class BottomNavigationBaseViewModel internal constructor(
    private val viewStateFactory: BottomNavigationViewStateFactory,
    private val mainTabsRepository: MainTabSelection,
    private val favoritesCountRepository: MyTeamsCountViewModel,
    stateManagerFactory: (CoroutineScope) -> BaseViewState<State, Any>
) : ViewModel(), ViewStateProvider {

    /**
     * The state manager is built with `viewModelScope`, so its work is cancelled when this
     * ViewModel is cleared.
     */
    private val stateManager: BaseViewState<State, Any> = stateManagerFactory(viewModelScope)

    override val stateKey: String = ""

    override fun observeState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope
    ): Flow<BottomNavigationViewState> {
        // `combine` emits nothing until all three flows have emitted at least once. After that, it
        // rebuilds the whole view state whenever any one of them emits.
        return combine(
            mainTabsRepository.selectedTab,
            favoritesCountRepository.createCountFlow(),
            stateManager.state
        ) { mainTabs, myFsCounter, viewState ->
            viewStateFactory.createViewState(
                BottomNavigationModel(mainTabs, myFsCounter),
                viewState as State
            )
        }
    }

    override fun handleEvent(event: Any) {
        // Any event that is not a `ViewEvent` throws `ClassCastException` here.
        sendEvent(event as ViewEvent)
    }

    fun sendEvent(event: ViewEvent) = stateManager.handleEvent(event)

    /**
     * Only the first state value is read. If the state flow completes without emitting, the
     * callback never runs.
     */
    fun collectLastSelection(onLastSelection: (MainTab) -> Unit) {
        viewModelScope.launch {
            (stateManager.state.firstOrNull() as State?)?.let { state ->
                onLastSelection(state.selectedMainTab)
            }
        }
    }

    /**
     * Favorites counts are collected according to the given owner's lifecycle, separately from
     * `observeState`.
     */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        favoritesCountRepository.collectCounts(lifecycleOwner)
    }
}
