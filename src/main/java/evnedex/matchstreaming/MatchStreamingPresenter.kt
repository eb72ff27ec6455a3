/*
 * Routes UI callbacks into events. Refreshes become Refresh events on the view state provider, and
 * badge actions go to a MatchStreamBadgeHandler. That handler's show-more callback also posts to
 * the same provider.
 */
package evnedex.matchstreaming

import app.analytics2.AnalyticsLogger
import ui.badges.stream.MatchStreamBadgeHandler
import eu.ralravik.multiplatform.components.badges.match.BadgesMatchStreamComponentModel
import app.netstate.NetworkStateManager
import kotlinx.coroutines.CoroutineScope
import app.navigation6.Navigator
import app.duel.broadcast.ViewEvent as Event
import viewstate.ViewStateProvider

/**
 * The default handler's processShowMore turns a null provider into an empty string with orEmpty
 * before sending ShowMore.
 */
class MatchStreamingPresenter(
    eventId: String,
    analytics: AnalyticsLogger,
    private val viewStateProvider: ViewStateProvider,
    navigator: Navigator,
    private val actionsDelegate: MatchStreamBadgeHandler = MatchStreamBadgeHandler(eventId = eventId, analytics = analytics, navigator = navigator, processShowMore = { provider -> viewStateProvider.handleEvent(Event.ShowMore(provider.orEmpty())) }),
) {

    fun handleMatchStreamingAction(action: BadgesMatchStreamComponentModel) {
        actionsDelegate.handleAction(action)
    }

    fun refresh(networkStateManager: NetworkStateManager, coroutineScope: CoroutineScope) {
        // The manager and scope are passed unchanged inside the event.
        viewStateProvider.handleEvent(Event.Refresh(networkStateManager, coroutineScope))
    }
}
