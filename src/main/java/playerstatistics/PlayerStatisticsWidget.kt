/*
 * Renders the player statistics screen by taking a component list from a view state provider and
 * drawing each model, by its runtime type, in a lazily scrolled column. The provider defaults to a
 * Hilt view model and is also the one handed to the default PlayerStatisticsActions, so refresh
 * events and user actions reach the same instance. Pull-to-refresh or network changes become a
 * TabAction.Refresh on the provider. Tab taps and player row clicks go to the actions object,
 * which also gets the navigator, sport id and analytics logger.
 */
package playerstatistics

import app.tab.TabEvent as TabAction
import app.analytics2.AnalyticsLogger
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.viewstate.ViewStateConsumer
import dividers.DividersSeparatorComponent
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewComponentModel
import eu.ralravik.multiplatform.components.match.MatchDataPlaceholderComponentModel
import eu.ralravik.multiplatform.components.table.playerStatistics.TablePlayerStatisticsCompactRowComponentModel
import eu.ralravik.multiplatform.components.table.playerStatistics.TablePlayerStatisticsRowComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryComponentModel
import ui.components.headers.HeadersTableViewComponent
import kotlinx.coroutines.CoroutineScope
import ui.components.match.MatchDataPlaceholderComponent
import app.model4.TabsItemComponentConfiguration
import app.navigation6.Navigator
import app.ui.compose.LazyNestedScrollColumn
import app.netstate.NetworkStateManager
import components.table.TablePlayerStatisticsCompactRowComponent
import components.table.TablePlayerStatisticsRowComponent
import ui.components.tabs.TabsSecondaryComponent
import viewstate.ViewStateProvider
import components.ComponentList
import app.fragment.injection.RoundByRoundComposables

/**
 * Player Statistics composable. Consumes the view state of [viewStateProvider]
 * and renders its components in a [LazyNestedScrollColumn].
 */
@Composable
fun PlayerStatisticsViewStateConsumer(
    networkStateManagerFactory: () -> NetworkStateManager,
    analytics: AnalyticsLogger,
    navigator: Navigator,
    sportId: Int,
    modifier: Modifier = Modifier,
    viewStateProvider: ViewStateProvider = hiltViewModel<PlayerStatisticsViewModel>(),
    actions: PlayerStatisticsActions = PlayerStatisticsActions(
        navigator = navigator,
        sportId = sportId,
        playerStatisticsViewModel = viewStateProvider,
        analytics = analytics,
    ),
) {
    // The factory runs on every recomposition because its result is not remembered. Whatever
    // manager it returns is passed straight to ViewStateConsumer.
    val networkStateManager = networkStateManagerFactory()
    // Tab click handler for the secondary tabs row; remembered once.
    val consumeItem = remember {
        { index: Int, config: TabsItemComponentConfiguration? -> actions.trackTab(index, config) }
    }
    // Keyed on viewStateProvider, so the lambda is rebuilt only when a different provider instance
    // arrives. It wraps the manager and scope supplied by the consumer into a Refresh event and
    // passes it to the provider's handleEvent.
    val dispatchNetwork = remember(viewStateProvider) {
        { manager: NetworkStateManager, scope: CoroutineScope ->
            viewStateProvider.handleEvent(
                TabAction.Refresh(manager, scope)
            )
        }
    }

    // Typed on ComponentList, so the content lambda sees a view state that exposes components. Its
    // second parameter is ignored, and a shared fallback composable is supplied alongside.
    ViewStateConsumer<ComponentList>(
        networkStateManager = networkStateManager,
        viewStateProvider = viewStateProvider,
        onRefresh = dispatchNetwork,
        content = { viewState, _ ->
            LazyNestedScrollColumn(modifier = modifier) {
                // Read inside the lazy builder, so the list of items always matches the view state
                // this content call received.
                val components = viewState.components
                // Items carry no explicit key, so they are identified by position. For example,
                // the list tabs, separator, header, row, row yields five items in that order. Full
                // and compact player rows both send clicks to openPlayerDetail. Any unmatched
                // model still takes an item slot but emits nothing.
                items(components) { component ->
                    when (component) {
                        is TabsSecondaryComponentModel -> TabsSecondaryComponent(
                            model = component,
                            onTabSelected = consumeItem,
                        )
                        is DividersSeparatorComponentModel -> DividersSeparatorComponent(
                            model = component,
                        )
                        is HeadersTableViewComponentModel -> HeadersTableViewComponent(
                            model = component,
                        )
                        is TablePlayerStatisticsRowComponentModel -> TablePlayerStatisticsRowComponent(
                            model = component,
                            onPlayerRowClick = actions::openPlayerDetail,
                        )
                        is TablePlayerStatisticsCompactRowComponentModel -> TablePlayerStatisticsCompactRowComponent(
                            model = component,
                            onPlayerRowClick = actions::openPlayerDetail,
                        )
                        is MatchDataPlaceholderComponentModel -> MatchDataPlaceholderComponent(
                            model = component,
                        )
                        else -> {}
                    }
                }
            }
        },
        fallback = RoundByRoundComposables.content,
    )
}
