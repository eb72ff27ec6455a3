/*
 * Renders the match-streaming part of an event summary. The view model supplies an
 * EventSummaryViewState, and a presenter built on that same view model handles refreshes and badge
 * actions. Components are stacked in a top-aligned column, and only
 * MatchStreamingWidgetComponentModel entries are drawn.
 */
package evnedex.matchstreaming

import app.analytics2.AnalyticsLogger
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import eu.ralravik.multiplatform.components.match.streaming.MatchStreamingWidgetComponentModel
import app.netstate.NetworkStateManager
import app.navigation6.Navigator
import match.streaming.ui.MatchStreamingWidgetComponent
import app.viewstate.ViewStateConsumer
import viewstate.EventSummaryViewState

/**
 * The default presenter uses viewModel as its viewStateProvider, so refresh and show-more events
 * go back into the view model whose state is drawn here.
 */
@Composable
internal fun EvneDexMatchStreamingViewStateConsumer(
    eventId: String,
    networkStateManager: NetworkStateManager,
    analytics: AnalyticsLogger,
    navigator: Navigator,
    modifier: Modifier = Modifier,
    viewModel: MatchStreamingViewModel = hiltViewModel(),
    presenter: MatchStreamingPresenter = MatchStreamingPresenter(
        eventId = eventId,
        analytics = analytics,
        viewStateProvider = viewModel,
        navigator = navigator,
    )
) {
    // presenter::refresh takes a NetworkStateManager and a CoroutineScope and wraps them in a
    // Refresh event; the content lambda's second argument is ignored.
    ViewStateConsumer<EventSummaryViewState>(
        networkStateManager = networkStateManager,
        viewStateProvider = viewModel,
        onRefresh = presenter::refresh,
        content = { viewState, _ ->
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Components are drawn in list order, and the when has no else branch, so any
                // other component type produces no UI.
                viewState.components.forEach { component ->
                    when (component) {
                        is MatchStreamingWidgetComponentModel -> {
                            // Badge taps inside the widget are handed to
                            // presenter.handleMatchStreamingAction.
                            MatchStreamingWidgetComponent(
                                component, presenter::handleMatchStreamingAction
                            )
                        }
                    }
                }
            }
        }
    )
}
