/*
 * Composes the round-by-round screen inside the app theme. A view-state consumer takes
 * ComponentList states from the view model and renders them as the lazy list. Its refresh lambda
 * turns a network state manager and scope into a Refresh event for the view model.
 */
package app.fragment.injection

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.analytics2.AnalyticsLogger
import app.netstate.NetworkStateManager
import app.tab.TabEvent as ViewStateEvent
import app.viewstate.ViewStateConsumer
import components.ComponentList
import ui.theme.LsTheme
import viewstate.ViewStateProvider

/**
 * The tracker default is built from the viewModel parameter, so a caller passing its own viewModel
 * gets a tracker bound to that model unless it also passes a tracker.
 */
@Composable
fun RoundByRoundViewStateConsumer(
    networkStateManagerFactory: () -> NetworkStateManager,
    analytics: AnalyticsLogger,
    modifier: Modifier = Modifier,
    viewModel: ViewStateProvider = viewModel<RoundByRoundViewModel>(),
    tracker: RoundByRoundTabTracker = RoundByRoundTabTracker(viewModel, analytics),
) {
    LsTheme {
        // Called on every composition of this content and not remembered, so the factory decides
        // whether instances are reused.
        val networkStateManager = networkStateManagerFactory()
        // Tab selections from the list reach the tracker with the tab index and its optional
        // configuration.
        val listContent = RoundByRoundListContent(modifier) { i, tab -> tracker.onTabSelected(i, tab) }
        ViewStateConsumer<ComponentList>(
            networkStateManager, viewModel,
            { nsm, scope -> viewModel.handleEvent(ViewStateEvent.Refresh(nsm, scope)) },
            { viewState, callback -> listContent.renderList(viewState, callback) },
            { }
        )
    }
}
