/*
 * Lists the two events the view model handles: a refresh with its network manager and scope, or a
 * vote.
 */
package app.match.state

import app.draw.EventKey
import app.netstate.NetworkStateManager
import kotlinx.coroutines.CoroutineScope

sealed interface ViewEvent {
    data class Refresh(
        val networkStateManager: NetworkStateManager,
        val dataScope: CoroutineScope,
        ) : ViewEvent
    data class Vote(
        val tipType: String,
        val key: EventKey,
        ) : ViewEvent
}
