/*
 * Defines the screen's events: a refresh carrying the network state and scope, or show-more by
 * type.
 */
package app.duel.broadcast

import kotlinx.coroutines.CoroutineScope
import app.netstate.NetworkStateManager

sealed interface ViewEvent {
    data class Refresh(
        val networkStateManager: NetworkStateManager,
        val dataScope: CoroutineScope,
    ) : ViewEvent

    data class ShowMore(
        val type: String,
    ) : ViewEvent
}
