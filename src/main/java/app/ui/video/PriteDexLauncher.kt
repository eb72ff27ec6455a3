package app.ui.video

import JE.N_2
import android.content.Context
import android.content.Intent
import app.netstate.NetworkStateManager
import app.tab.RefreshEvent
import audio.PriteDexManager
import viewstate.ViewStateProvider

class PriteDexLauncher(
    private val viewStateProvider: ViewStateProvider,
    private val priteDexManager: PriteDexManager
) {
    fun openActivity(context: Context, intent: Intent) {
        // Clears the remembered playing state before the activity starts.
        priteDexManager.setWasPlaying(null)
        context.startActivity(intent)
    }

    fun observeNetworkState(networkStateManager: NetworkStateManager, coroutineScope: N_2) {
        // Sends a refresh event carrying the network manager and scope.
        viewStateProvider.handleEvent(RefreshEvent.Refresh(networkStateManager, coroutineScope))
    }
}
