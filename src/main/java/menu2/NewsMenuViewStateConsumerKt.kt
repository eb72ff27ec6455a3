package menu2

import kotlinx.coroutines.flow.filterNotNull
import app.analytics2.AnalyticsLogger
import app.navigation6.Navigator
import app.netstate.NetworkStateManager
import app.tabs10.NewsMenuViewState
import app.viewstate.ViewStateConsumer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.flow.Flow
import newsfeed.NewsListViewModel2
import app.news.list.NewsListViewStateConsumer
import viewstate.ViewStateProvider

/**
 * Obtains view state from the [RealNewsMenuViewModel] and its actions from
 * [NewsMenuActions] and feeds state data and the action interface into [MenuTabsWithContent].
 *
 * @param networkStateManagerFactory generates [NetworkStateManager]s
 * @param navigator provides backstack navigation
 * @param updateActionBar allows ActionBar to be imperatively updated
 * @param analytics for logging analytics events
 * @param preselectTabEntityFlow provides [Entity]s for pre-selecting specific tabs.
 * @param viewStateProvider provides [RealNewsMenuViewModel]s
 * @param menuActions provides business logic for menu actions
 * @param legacyAdView renders the legacy ad view
 */
@Composable
fun NewsMenuViewStateConsumer(

    networkStateManagerFactory: () -> NetworkStateManager,
    navigator: Navigator,
    updateActionBar: (String) -> Unit,
    analytics: AnalyticsLogger,
    preselectTabEntityFlow: Flow<NewsMenuViewState.Entity?>,
    viewStateProvider: ViewStateProvider = hiltViewModel<RealNewsMenuViewModel>(),
    menuActions: NewsMenuActions = NewsMenuActions(viewStateProvider, analytics),
    legacyAdView: @Composable () -> Unit,
) {

    // The collection is keyed on the flow instance, so it restarts only when a different flow is
    // passed and is cancelled when this composable leaves composition. Ordinary recompositions
    // leave a running collection alone.
    LaunchedEffect(preselectTabEntityFlow) {
        /** forwards emissions from [preselectTabEntityFlow] to [menuActions.onEntityClicked].*/
        preselectTabEntityFlow.filterNotNull().collect {
            // Each emitted entity goes through the same handler as a user click, so pre-selecting
            // a tab follows the same path as tapping it.
            menuActions.onEntityClicked(entity = it)
        }
    }

    // networkStateManagerFactory is invoked on every recomposition of this function, so each pass
    // builds a new NetworkStateManager. The list content receives the factory itself rather than
    // this instance. Network state updates are routed to menuActions.refresh.
    ViewStateConsumer(
        networkStateManager = networkStateManagerFactory(),
        viewStateProvider = viewStateProvider,
        onRefresh = menuActions::refresh,
        { viewState: NewsMenuViewState, tabsOnRefresh: () -> Unit ->
            MenuTabsWithContent(
                viewState = viewState,
                menuActions = menuActions,
                legacyAdView = legacyAdView,
                content = { listViewStateProvider: NewsListViewModel2 ->
                    NewsListViewStateConsumer(
                        networkStateManagerFactory = networkStateManagerFactory,
                        navigator = navigator,
                        updateActionBar = updateActionBar,
                        analytics = analytics,
                        { },
                        onRefresh = tabsOnRefresh,
                        viewModel = listViewStateProvider
                    )
                }
            )
        },
        { }
    )

}
