package app.data

import app.config.AppConfig
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Helper class for retrieving an estimate of the client's Internet speed by querying [ConnectivityManager.getNetworkCapabilities]
 */
class ConnectionSpeedHelper(private val config: AppConfig) {

    /**
     * Returns NORMAL when there is no active network or its capabilities are null, and UNKNOWN
     * only when the permission check fails.
     */
    fun getConnectionSpeed(connectivityManager: ConnectivityManager) = try {
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.let { networkCapabilities ->
            classifySpeed(networkCapabilities)
        } ?: ConnectionSpeed.NORMAL
    } catch (e: SecurityException) { // trying to call getActiveNetwork() without ACCESS_NETWORK_STATE permission
        ConnectionSpeed.UNKNOWN
    }

    /**
     * Based on the downstream bandwidth of the given capabilities, returns the best estimate of the overall quality of the connection
     */
    fun classifySpeed(networkCapabilities: NetworkCapabilities) =
        if (networkCapabilities.linkDownstreamBandwidthKbps < config.network().connectionSpeed().slowThresholdKbps())
            /**
             * Strictly below the configured threshold counts as slow, so a bandwidth equal to the
             * threshold is NORMAL.
             */
            ConnectionSpeed.SLOW
        else
            ConnectionSpeed.NORMAL
}
