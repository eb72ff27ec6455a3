/*
 * Renders an odds screen from a view state. EvsaFenViewStateConsumer gets a network state manager
 * and builds a refresh callback that sends TabEvent.Refresh to the OddsViewModel. It passes both,
 * with a content lambda, to ViewStateConsumer. That lambda lays out the view state's component
 * list in a lazy nested-scroll column, one item per component, and EvsaFenComponent picks a
 * composable for each model by its runtime type. The tab, row and URL callbacks pass straight
 * through to the component that uses them.
 */
package app.evsafen

import app.eventdetail.odds.OddsViewModel
import app.gamble.matchOddsJallaNixComponent
import app.netstate.NetworkStateManager
import app.tab.TabEvent
import app.model4.TabsItemComponentConfiguration
import app.ui.compose.LazyNestedScrollColumn
import app.viewstate.ViewStateConsumer
import viewstate.EventSummaryViewState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import dividers.DividersSeparatorComponent
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.MatchOddsTableRowComponentModel
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewOddsComponentModel
import eu.ralravik.multiplatform.components.match.odds.jallaNix.MatchOddsJallaNixComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryComponentModel
import eu.ralravik.multiplatform.components.tabs.tertiary.TabsTertiaryComponentModel
import headercomponents.HeadersTableViewOddsComponent
import kotlinx.coroutines.CoroutineScope
import match.odds.MatchOddsConfiguration
import odds.widget.MatchOddsTableRowComponent
import ui.components.tabs.TabsSecondaryComponent
import ui.tabs.tertiary.TabsTertiaryComponent
import ui.theme.LsTheme

/**
 * Maps one model to its composable by runtime type; a model matching none of the six branches
 * renders nothing, since the when has no else branch.
 */
@Composable
private fun EvsaFenComponent(
    component: UIComponentModel,
    onTabSelected: (Int, TabsItemComponentConfiguration?) -> Unit,
    onSecondTabSelected: (Int, Any?) -> Unit,
    onRowClick: (MatchOddsConfiguration) -> Unit,
    navigateToUrl: (String) -> Unit
) {
    when (component) {
        is TabsSecondaryComponentModel -> {
            TabsSecondaryComponent(
                model = component,
                onTabSelected = onTabSelected,
                modifier = Modifier.fillMaxWidth()
            )
        }
        is TabsTertiaryComponentModel -> {
            TabsTertiaryComponent(
                model = component,
                onTabSelected = onSecondTabSelected,
                modifier = Modifier.fillMaxWidth()
            )
        }
        is DividersSeparatorComponentModel -> {
            DividersSeparatorComponent(component)
        }
        is HeadersTableViewOddsComponentModel -> {
            HeadersTableViewOddsComponent(
                component,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        is MatchOddsTableRowComponentModel -> {
            // The click lambda is remembered, keyed on the model and the callback, so the row
            // keeps the same lambda instance across recompositions until one of them changes.
            val onClick = remember(component, onRowClick) {
                {
                    // A row whose configuration is null ignores the click and never calls
                    // onRowClick.
                    component.configuration?.let { onRowClick(it) }
                    // Ending with Unit makes the lambda's result Unit whether or not let ran,
                    // matching the click parameter the row expects.
                    Unit
                }
            }
            MatchOddsTableRowComponent(component, onClick)
        }
        is MatchOddsJallaNixComponentModel -> {
            matchOddsJallaNixComponent(component, navigateToUrl = navigateToUrl)
        }
    }
}

@Composable
internal fun EvsaFenViewStateConsumer(
    networkStateManagerFactory: () -> NetworkStateManager,
    viewStateProvider: OddsViewModel,
    onTabSelected: (Int, TabsItemComponentConfiguration?) -> Unit,
    onSecondTabSelected: (Int, Any?) -> Unit,
    onRowClick: (MatchOddsConfiguration) -> Unit,
    navigateToUrl: (String) -> Unit
) {
    // The factory is called again on each recomposition of this function, because its result is
    // not remembered.
    val networkStateManager = networkStateManagerFactory()
    // Remembered per view model, so ViewStateConsumer gets a stable refresh callback that forwards
    // whatever manager and scope it is given inside a Refresh event.
    val handleNetworkEvent = remember(viewStateProvider) {
        { networkStateManagerParam: NetworkStateManager, coroutineScopeParam: CoroutineScope ->
            viewStateProvider.handleEvent(
                TabEvent.Refresh(networkStateManagerParam, coroutineScopeParam)
            )
        }
    }
    // The type argument ties the consumed state to EventSummaryViewState; the content lambda
    // ignores its second parameter.
    ViewStateConsumer<EventSummaryViewState>(
        networkStateManager = networkStateManager,
        viewStateProvider = viewStateProvider,
        onRefresh = handleNetworkEvent,
        content = { viewState, _ ->
            LsTheme {
                val components = viewState.components
                val size = components.size
                LazyNestedScrollColumn {
                    // A null key makes items keyed by position, so a reordered list reuses item
                    // state by index, and a contentType of null puts every item in one reuse pool.
                    items(
                        count = size,
                        key = null,
                        contentType = { null }
                    ) { index ->
                        EvsaFenComponent(
                            components[index],
                            onTabSelected,
                            onSecondTabSelected,
                            onRowClick,
                            navigateToUrl
                        )
                    }
                }
            }
        },
        fallback = {}
    )
}
