/*
 * Repeatedly fetches one URL as an endless flow, emitting every result from each fetch attempt.
 * Each round builds the request from the URL and step, then collects the fetcher's flow. A failure
 * in a round shortens the wait before the next round. The first round starts immediately.
 */
package app.download

import data.load.LoadResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.NetworkRequest2

class FetchPolicy(
    private val flowFetcher: FetchFlowBuilder,
    private val idleDelayMillis: Long,
    private val retryDelayMillis: Long,
    private val maxRetries: Int
) {
    fun buildFlow(
        requestBuilder: NetworkRequest2.Builder,
        url: String,
        step: Int = 0
    ): Flow<Any?> = flow {
        var usedRetries = 0
        var retry = false
        var firstIteration = true

        while (true) {
            if (!firstIteration) {
                // After a failed round, waits retryDelayMillis for up to maxRetries rounds in a
                // row; otherwise it waits idleDelayMillis and resets the count. For example, with
                // maxRetries 2, three failures in a row wait retry, retry, then idle.
                delay(
                    if (retry && usedRetries < maxRetries) {
                        usedRetries++
                        retryDelayMillis
                    } else {
                        usedRetries = 0
                        idleDelayMillis
                    }
                )
            } else {
                firstIteration = false
            }

            retry = false

            requestBuilder.setUrl(url, step)
            flowFetcher.fetchAsFlow(requestBuilder.build())
                .collect { result ->
                    if (result is LoadResult.Failure) {
                        retry = true
                    }
                    emit(result)
                }
        }
    }
}
