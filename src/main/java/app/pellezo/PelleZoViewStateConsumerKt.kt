/*
 * Shows a news list from a view model through ViewStateConsumer, which gets the network state
 * manager, the view model, a refresh callback and a content lambda. Refresh sends
 * RefreshEvent.Refresh carrying the manager and coroutine scope that ViewStateConsumer supplies.
 */
package app.pellezo

import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.netstate.NetworkStateManager
import app.tab.RefreshEvent
import app.ui.compose.LazyNestedScrollColumn
import dividers.DividersSeparatorComponent
import app.ui.layout.ContentContainer
import eu.ralravik.core.ui.components.news.article.NewsArticleMediumComponent
import app.viewstate.ViewStateConsumer
import viewstate.ViewStateProvider
import components.ComponentList
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.news.article.NewsArticleMediumComponentModel

@Composable
fun PelleZoViewStateConsumer(
    networkStateManagerFactory: () -> NetworkStateManager,
    actions: PelleZoActions,
    viewModel: ViewStateProvider = hiltViewModel<PelleZoViewModel>(),
) {
    // Without remember, the factory is called again on every recomposition.
    val networkStateManager = networkStateManagerFactory()

    ViewStateConsumer<ComponentList>(
        networkStateManager,
        viewModel,
        { networkStateManager, coroutineScope ->
            viewModel.handleEvent(RefreshEvent.Refresh(networkStateManager, coroutineScope))
        },
        { viewState, _ ->
            ContentContainer {
                // Nested-scroll column, so the list can sit inside a scrolling parent.
                LazyNestedScrollColumn(userScrollEnabled = true) {
                    // Each item is drawn by its model type: article cards pass their configuration
                    // to actions.onNewsClick, separators become dividers, and any other model type
                    // draws nothing, so a new type needs its own branch.
                    items(viewState.components) { component ->
                        when (component) {
                            is NewsArticleMediumComponentModel -> NewsArticleMediumComponent(
                                component,
                                { actions.onNewsClick(component.configuration) }
                            )
                            is DividersSeparatorComponentModel -> DividersSeparatorComponent(component)
                            else -> {}
                        }
                    }
                }
            }
        },
        {},
    )
}
