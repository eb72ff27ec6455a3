/*
 * Stops any current playback through the manager before starting an activity from the given
 * intent. It also forwards a refresh event, carrying the network state manager and coroutine
 * scope, to the view state provider.
 */
package app.ui.video

import android.content.Context
import android.content.Intent
import app.netstate.NetworkStateManager
import app.tab.RefreshEvent
import kotlinx.coroutines.CoroutineScope
import app.pritedex.PriteDexManager
import viewstate.ViewStateProvider

class PriteDexLauncher(
    private val viewStateProvider: ViewStateProvider,
    private val priteDexManager: PriteDexManager
) {
    fun openActivity(context: Context, intent: Intent) {
        // Playback is stopped before the activity starts, not after.
        priteDexManager.stopIfPlaying(null)
        context.startActivity(intent)
    }

    fun observeNetworkState(networkStateManager: NetworkStateManager, coroutineScope: CoroutineScope) {
        viewStateProvider.handleEvent(RefreshEvent.Refresh(networkStateManager, coroutineScope))
    }
}
