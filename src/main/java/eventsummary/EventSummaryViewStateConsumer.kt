/*
 * Connects the event summary ViewModel to the generic ViewStateConsumer. It gets a network state
 * manager from the given factory and renders EventSummaryScreen for each view state. While no
 * state exists it shows a centered spinner. Refresh requests become a Refresh action on the
 * ViewModel. The factory itself is also passed down, so the screen can create managers of its own.
 */
package eventsummary

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.analytics2.AnalyticsLogger
import app.pritedex.PriteDexManager
import app.eventdetail.ads.EventAction
import app.eventdetail.ads.EventSummaryViewModel
import app.netstate.NetworkStateManager
import app.resources3.ColorIds
import app.social.SocialEmbedActions
import app.viewstate.ViewStateConsumer
import kotlinx.coroutines.CoroutineScope
import news.articledetail.ArticleTextBuilder
import viewstate.EventSummaryViewState

@Composable
fun EventSummaryViewStateConsumer(
    networkStateManagerFactory: () -> NetworkStateManager,
    actionsContainer: EventSummaryComponents,
    analytics: AnalyticsLogger,
    annotatedStringFactory: ArticleTextBuilder,
    viewStateProvider: EventSummaryViewModel,
    priteDexManager: PriteDexManager,
    socialEmbedActions: SocialEmbedActions
) {
    // Called on every recomposition of this function and not remembered here, so each
    // recomposition uses whatever the factory returns; the fragment's factory returns a new
    // instance per call.
    val networkStateManager = networkStateManagerFactory()

    ViewStateConsumer<EventSummaryViewState>(
        networkStateManager = networkStateManager,
        viewStateProvider = viewStateProvider,
        // Push NSM -> Store
        onRefresh = { nsm, scope ->
            dispatchNsmEvent(viewStateProvider, nsm, scope)
        },
        // Renders the summary screen for each view state
        content = { viewState, _ ->
            EventSummaryScreen(
                eventId = viewStateProvider.eventId,
                viewState = viewState,
                actionsContainer = actionsContainer,
                analytics = analytics,
                annotatedStringFactory = annotatedStringFactory,
                priteDexManager = priteDexManager,
                socialEmbedActions = socialEmbedActions,
                networkStateManagerFactory = networkStateManagerFactory,
            )
        },
        // Centered progress indicator while no view state is available
        fallback = {
            Box(Modifier.fillMaxSize()) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(ColorIds.loadingIndicator)
                )
            }
        }
    )
}

/**
 * Hands the network state manager and its scope to the view-state provider.
 */
private fun dispatchNsmEvent(
    viewModel: EventSummaryViewModel,
    nsm: NetworkStateManager,
    scope: CoroutineScope
) {
    // Refreshes enter the ViewModel through the same onEvent path as user actions, carrying both
    // the manager and the coroutine scope supplied by ViewStateConsumer.
    viewModel.onEvent(EventAction.RefreshAction.Refresh(nsm, scope))
}
