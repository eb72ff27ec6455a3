/*
 * Reports when the default network changes between metered and not metered. observe registers a
 * default-network callback that compares each capability update with the last known state, and
 * refresh unregisters that callback.
 */
package app.data

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class ConnectivityNetworkListener(
    private val connectivityManager: ConnectivityManager
) : DataSource {

    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var metered: Boolean = connectivityManager.isActiveNetworkMetered

    override fun observe(onNetworkCapabilitiesChanged: (Boolean) -> Unit) {
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                // A network without NOT_METERED counts as metered. For example, if the last state
                // was false and an update lacks the capability, true is stored and passed on once.
                val isMetered = !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                if (metered != isMetered) {
                    metered = isMetered
                    onNetworkCapabilitiesChanged(isMetered)
                }
            }
        }

        connectivityManager.registerDefaultNetworkCallback(networkCallback!!)
    }

    /**
     * Throws IllegalStateException if observe has not yet created a callback.
     */
    override fun refresh() {
        networkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
            ?: throw IllegalStateException("Must call register before unregistering!")
    }
}
