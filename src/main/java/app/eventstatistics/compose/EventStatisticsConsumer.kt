/*
 * Renders the event statistics screen through the shared ViewStateConsumer, using a view-state
 * provider that defaults to the Hilt-scoped view model. Refresh requests become TabEvent.Refresh
 * events on that provider. Tab clicks go through a dispatcher built on the same provider, so both
 * paths feed one state source.
 */
package app.eventstatistics.compose

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.hilt.EventStatisticsDispatcher
import components.ComponentList
import app.hilt.EventStatisticsViewModel
import app.netstate.NetworkStateManager
import app.tab.TabEvent
import app.viewstate.ViewStateConsumer
import viewstate.ViewStateProvider

@Composable
fun EventStatisticsViewStateConsumer(
    networkStateManagerFactory: () -> NetworkStateManager,
    viewStateProvider: ViewStateProvider = hiltViewModel<EventStatisticsViewModel>(),
    actionDispatcher: EventStatisticsDispatcher = EventStatisticsDispatcher(viewStateProvider),
) {
    // The factory is called on every recomposition of this function, so any reuse of a manager has
    // to happen inside the factory itself.
    val networkStateManager = networkStateManagerFactory()

    ViewStateConsumer(
        networkStateManager = networkStateManager,
        viewStateProvider = viewStateProvider,
        onRefresh = { nsm, scope ->
            viewStateProvider.handleEvent(TabEvent.Refresh(nsm, scope))
        },
        content = { viewState: ComponentList, _ ->
            EventStatisticsScreen(
                componentList = viewState,
                onTabSelected = { index, _ ->
                    actionDispatcher.selectTab(index)
                },
            )
        },
        fallback = {},
    )
}
