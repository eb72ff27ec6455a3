package app.data

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Network callback of [ConnectionSpeedMonitor]: each capability change is classified by the helper
 * and pushed to the shared speed provider.
 */
class ConnectionSpeedCallback(
    private val connectionSpeedProvider: ConnectionSpeedProvider,
    private val connectionSpeedHelper: ConnectionSpeedHelper,
) : ConnectivityManager.NetworkCallback() {

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        connectionSpeedProvider.updateSpeed(connectionSpeedHelper.classifySpeed(networkCapabilities))
    }
}
