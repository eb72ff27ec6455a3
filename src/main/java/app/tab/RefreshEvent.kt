/*
 * The only event is Refresh, carrying a network-state manager and its scope.
 */
package app.tab

import app.netstate.NetworkStateManager
import kotlinx.coroutines.CoroutineScope

sealed interface RefreshEvent {

    data class Refresh(val networkStateManager: NetworkStateManager, val dataScope: CoroutineScope) : RefreshEvent
}
