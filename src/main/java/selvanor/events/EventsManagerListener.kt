package selvanor.events

import app.match.eventlist.PagingActions
import app.match.eventlist.PagingViewEvent
import kotlinx.coroutines.CoroutineScope
import app.netstate.NetworkStateManager

/**
 * Listener of events manager, passes the manager and its scope on as an action
 *
 * @param dispatcher Dispatch action
 */
internal class EventsManagerListener(
    private val dispatcher: PagingActions,
) : (NetworkStateManager, CoroutineScope) -> Unit {
    /**
     * Each call forwards the given manager and scope unchanged as one state action, so the
     * receiver can run work in that scope.
     */
    override fun invoke(
        manager: NetworkStateManager,
        scope: CoroutineScope,
    ) {
        dispatcher.handleEvent(
            PagingViewEvent.Refresh(
                networkState = manager,
                scope = scope,
            )
        )
    }
}
