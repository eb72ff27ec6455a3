/*
 * Holds a list of requests together with a response joiner and callback.
 */
package app.download

import app.network.Callback2
import network.NetworkRequest2

internal data class StashEntry(
    val requests: List<NetworkRequest2>,
    val responseJoiner: ResponseJoiner,
    val networkCallback: Callback2
)
