/*
 * Runs groups of requests concurrently, joins their responses through a ResponseJoiner and reports
 * the outcome to a callback. Groups that fail are stashed when their first request allows retry,
 * and they are replayed later. executeAll and execute both lead into executeBatch, which launches
 * its own coroutine and returns immediately. On a failure, addPending resets each request's
 * urlProvider before storing the entry, and flushPending drains the pending list, which is guarded
 * by the instance lock.
 */
package app.download

import app.network.Callback2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.NetworkRequest2

class RequestBatcher(
    private val asyncDownloader: AsyncDownloader,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    private val pending = mutableListOf<StashEntry>()

    fun executeAll(
        mainRequest: NetworkRequest2,
        requests: List<NetworkRequest2>,
        responseJoiner: ResponseJoiner,
        networkCallback: Callback2
    ) {
        // The main request goes first, so the joiner sees its response at index 0.
        val list = mutableListOf(mainRequest)
        list.addAll(requests)
        executeBatch(list, responseJoiner, networkCallback)
    }

    fun executeBatch(
        requests: List<NetworkRequest2>,
        responseJoiner: ResponseJoiner,
        networkCallback: Callback2
    ) {
        CoroutineScope(dispatcher).launch {
            try {
                // The first map starts every download before the second awaits any, so the
                // requests run in parallel and the results keep request order.
                val results = requests.map { asyncDownloader.download(it) }
                    .map { it.await() }
                @Suppress("UNCHECKED_CAST")
                networkCallback.onSuccess(responseJoiner.join(results as List<List<String>>))
            } catch (e: Exception) {
                networkCallback.onError(e)
                if (requests[0].retryOnFailure) addPending(
                    StashEntry(
                        requests,
                        responseJoiner,
                        networkCallback
                    )
                )
            }
        }
    }

    fun execute(request: NetworkRequest2, networkCallback: Callback2) {
        executeBatch(listOf(request), ListFirstJoiner(), networkCallback)
    }

    fun flushPending() {
        val copy: List<StashEntry>
        synchronized(this) {
            copy = ArrayList(pending)
            pending.clear()
        }
        copy.forEach { entry ->
            executeBatch(entry.requests, entry.responseJoiner, entry.networkCallback)
        }
    }

    private fun addPending(requestParams: StashEntry) {
        synchronized(this) {
            requestParams.requests.forEach {
                it.urlProvider.reset()
            }
            pending.add(requestParams)
        }
    }

    // just use first response if joiner was not provided
    private class ListFirstJoiner :
        ResponseJoiner {
        override suspend fun join(list: List<List<String>>) = list[0]
    }
}
