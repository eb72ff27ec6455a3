/*
 * Defines the state and the view events for a tab bar view model: the state is the tab list plus
 * the selected tab, and events replace the list, pick a tab by index or entity, or start a
 * refresh.
 */
package app.tabs10

import app.netstate.NetworkStateManager
import kotlinx.coroutines.CoroutineScope
import viewstate.BaseViewState

interface TabsContract : BaseViewState<TabsContract.State, TabsContract.ViewEvent> {
    /**
     * actualTab is null when nothing is selected, as after restoring with no saved tab.
     */
    data class State(
        val tabs: List<NewsMenuViewState.Entity>,
        val actualTab: NewsMenuViewState.Entity?
    )

    sealed interface ViewEvent {

        data class SetActualTabs(
            val tabs: List<NewsMenuViewState.Entity>,
            val selectedTab: Int
        ) : ViewEvent


        data class SetActualTab(val tabIndex: Int) : ViewEvent

        data class SetActualTabByEntity(val entity: NewsMenuViewState.Entity) : ViewEvent

        /**
         * The view model launches the refresh in this scope, not in its own.
         */
        data class Refresh(
            val networkStateManager: NetworkStateManager,
            val dataScope: CoroutineScope
        ) : ViewEvent
    }
}
