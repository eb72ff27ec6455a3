/*
 * Keeps a ConnectionSpeedProvider current while a lifecycle owner is resumed, but only when speed
 * monitoring is enabled in AppConfig. On resume it reads the speed once through
 * ConnectionSpeedHelper, pushes it to the provider and registers a network callback. On pause it
 * unregisters that callback. The isCallbackRegistered flag ties each pause to the resume before
 * it.
 */
package app.data

import app.config.AppConfig
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ConnectionSpeedMonitor(
    private val config: AppConfig,
    private val connectionSpeedHelper: ConnectionSpeedHelper,
    private val connectionSpeedProvider: ConnectionSpeedProvider,
    private val connectivityManager: ConnectivityManager,
    private val callback: ConnectionSpeedCallback,
    private val networkRequest: NetworkRequest
) : DefaultLifecycleObserver {

    /**
     * Gets the system ConnectivityManager from the application context and builds a
     * ConnectionSpeedCallback that shares the same provider and helper. The request adds both the
     * cellular and the Wi-Fi transport, and Android matches a network that has any one of the
     * added transports.
     */
    constructor(
        context: Context,
        config: AppConfig,
        connectionSpeedHelper: ConnectionSpeedHelper,
        connectionSpeedProvider: ConnectionSpeedProvider,
    ) : this(
        config = config,
        connectionSpeedHelper = connectionSpeedHelper,
        connectionSpeedProvider = connectionSpeedProvider,
        connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager,
        callback = ConnectionSpeedCallback(
            connectionSpeedProvider = connectionSpeedProvider,
            connectionSpeedHelper = connectionSpeedHelper
        ),
        networkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build(),
    )

    private var isCallbackRegistered = false

    fun registerCallback() = connectivityManager.registerNetworkCallback(networkRequest, callback)

    fun unregisterCallback() = try {
        connectivityManager.unregisterNetworkCallback(callback)
    } catch (e: IllegalArgumentException) {
        // ignore if the callback is not registered
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (config.network().connectionSpeed().isSpeedMonitoringEnabled()) {
            // The one-off read gives the provider a fresh value right away, without waiting for a
            // network callback event.
            val connectionSpeed = connectionSpeedHelper.getConnectionSpeed(connectivityManager)
            connectionSpeedProvider.updateSpeed(connectionSpeed)
            registerCallback()
            isCallbackRegistered = true
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Whether the callback was registered at resume decides the unregister, so a flag change
        // between resume and pause does not keep it registered.
        if (isCallbackRegistered) {
            unregisterCallback()
            isCallbackRegistered = false
        }
    }
}
