/*
 * Holds the latest ConnectionSpeed in a StateFlow, which is seeded at construction with a reading
 * from ConnectionSpeedHelper. Other classes can push new values into it and observe it.
 */
package app.data

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Provider for the user's connection speed
 */
class ConnectionSpeedProvider(
    connectionSpeedHelper: ConnectionSpeedHelper,
    connectivityManager: ConnectivityManager,
    private val currentSpeed: MutableStateFlow<ConnectionSpeed> = MutableStateFlow(
        connectionSpeedHelper.getConnectionSpeed(connectivityManager)
    ),
) {
    constructor(context: Context, connectionSpeedHelper: ConnectionSpeedHelper) : this(
        connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager,
        connectionSpeedHelper = connectionSpeedHelper
    )

    /**
     * Exposed only as a Flow. As a StateFlow, it gives each new collector the current value first
     * and skips any update equal to the last one.
     */
    fun observeSpeed(): Flow<ConnectionSpeed> = currentSpeed

    fun updateSpeed(connectionSpeed: ConnectionSpeed) {
        currentSpeed.value = connectionSpeed
    }
}
