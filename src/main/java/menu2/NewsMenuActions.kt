package menu2

import app.analytics2.AnalyticsLogger
import app.netstate.NetworkStateManager
import app.tabs10.NewsMenuViewState
import app.tabs10.TabsContract
import kotlinx.coroutines.CoroutineScope
import viewstate.ViewStateProvider

/**
 * What the news menu does on the user's behalf, as tab events sent to its view state provider:
 * select a tab by its position or by its entity, and refresh the menu.
 */
class NewsMenuActions(
    private val viewStateProvider: ViewStateProvider,
    private val analytics: AnalyticsLogger,
) {
    fun onTabClicked(tabIndex: Int) {
        viewStateProvider.handleEvent(TabsContract.ViewEvent.SetActualTab(tabIndex))
    }

    fun onEntityClicked(entity: NewsMenuViewState.Entity) {
        viewStateProvider.handleEvent(TabsContract.ViewEvent.SetActualTabByEntity(entity))
    }

    fun refresh(networkStateManager: NetworkStateManager, coroutineScope: CoroutineScope) {
        viewStateProvider.handleEvent(TabsContract.ViewEvent.Refresh(networkStateManager, coroutineScope))
    }
}
