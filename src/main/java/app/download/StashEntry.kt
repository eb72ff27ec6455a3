package app.download

import app.network.Callback
import network.NetworkRequest

/**
 * Holds a group of requests with what joins their responses and the callback to notify.
 */
internal data class StashEntry(
    val requests: List<NetworkRequest<*>>,
    val responseJoiner: ResponseJoiner,
    val networkCallback: Callback
)
