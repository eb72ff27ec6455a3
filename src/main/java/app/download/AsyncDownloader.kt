/*
 * Starts one fetch in a fresh coroutine scope on the given dispatcher and returns its Deferred at
 * once, so callers await it themselves.
 */
package app.download

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import network.NetworkRequest2

class AsyncDownloader(
    private val okHttpDownloader: RetryingRequestFetcher,
    private val coroutineDispatcher: CoroutineDispatcher
) {
    suspend fun download(request: NetworkRequest2) = CoroutineScope(
        coroutineDispatcher
    ).async {
        okHttpDownloader.fetch(request)
    }
}
