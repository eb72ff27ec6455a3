/*
 * Emits a key's cached data while watching its sign in a second source, and triggers a throttled
 * fresh load when the strategy reports a change. buildFlow joins the two cached streams and asks
 * refreshStrategy about every pairing. On a change it calls scheduleRefresh, which updates
 * nextRefreshTime and lastRefreshTime and launches refresh in the given scope.
 */
package app.signature

import data.load.LoadResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import reporting.ErrorReporter
import store.DataSource
import store.StoreRequest

internal class SignedDataRefresher(
    data: Pair<Any, DataSource<*, *>>,
    signature: Pair<Any, DataSource<*, *>>,
    private val signatureType: Any,
    private val scope: CoroutineScope,
    private val refreshStrategy: RefreshStrategy,
    private val currentTimeInMillisProvider: () -> Long = { Clock.System.now().toEpochMilliseconds() },
    private val interceptDataFlow: (Flow<LoadResult<*>>) -> Flow<LoadResult<*>> = { it },
    private val interceptSignsFlow: (Flow<LoadResult<*>>) -> Flow<LoadResult<*>> = { it }
) {

    companion object Factory {

        fun create(
            data: Pair<Any, DataSource<*, *>>,
            signature: Pair<Any, DataSource<*, *>>,
            signatureType: Any,
            scope: CoroutineScope,
            refreshStrategy: RefreshStrategy = ContentCheck(),
            interceptDataFlow: (Flow<LoadResult<*>>) -> Flow<LoadResult<*>> = { it },
            interceptSignsFlow: (Flow<LoadResult<*>>) -> Flow<LoadResult<*>> = { it }
        ): SignedDataRefresher {
            return SignedDataRefresher(
                data = data,
                signature = signature,
                signatureType = signatureType,
                scope = scope,
                refreshStrategy = refreshStrategy,
                interceptDataFlow = interceptDataFlow,
                interceptSignsFlow = interceptSignsFlow
            )
        }
    }

    // Both times are epoch milliseconds from currentTimeInMillisProvider; starting at zero lets
    // the first request run at once.
    private var nextRefreshTime: Long = 0
    private var lastRefreshTime: Long = 0

    private val dataFlow = data.second
    private val dataKey = data.first
    private val signatureFlow = signature.second
    private val signatureKey = signature.first
    private val combinedFlow: (
        Flow<LoadResult<*>>,
        Flow<String?>,
        suspend (LoadResult<*>, String?) -> LoadResult<*>,
    ) -> Flow<LoadResult<*>> = { dataFlow, signatureFlow, transform ->
        combine(dataFlow, signatureFlow, transform)
    }
    // Only waits; the delayed branch of scheduleRefresh calls it before refresh.
    val refresher: suspend (timeMs: Long) -> Unit = { timeMs ->
        delay(timeMs)
    }

    fun buildFlow(): Flow<LoadResult<*>> {
        val dataStream = interceptDataFlow(dataFlow.stream(StoreRequest.Cached(dataKey, refresh = false)))
        val signsStream = interceptSignsFlow(signatureFlow.stream(StoreRequest.Cached(signatureKey, refresh = false)))
        // A missing signature result or one with no data gives a null sign, which both strategies
        // in this package treat as no change.
        val keyedSigns = signsStream.map { (it.getDataOrNull() as Signable<Any?>?)?.getSign(signatureType) }

        // Each data emission is checked against the latest sign; the data itself is passed through.
        val keyedFlow = combinedFlow(dataStream, keyedSigns) { dataResponse, sign ->
            val refresh = refreshStrategy.verify(
                dataKey.toString(),
                dataResponse,
                signatureKey.toString(),
                signatureType,
                sign
            )
            if (refresh) {
                scheduleRefresh()
            }
            dataResponse
        }
        // An emission caused only by a sign change repeats the same data result, and this drops
        // such equal repeats.
        return keyedFlow.distinctUntilChanged()
    }

    // Runs at most one refresh per 5 seconds; a request inside that window is delayed until it ends.
    private fun scheduleRefresh() {
        val currentTime = currentTimeInMillisProvider()
        // A delayed refresh is already booked for a later time, so this request is dropped.
        // Example: a refresh at 1000 sets next to 6000; a request at 3000 waits 3000 ms and sets
        // last to 6000 and next to 11000; a request at 4000 then returns here.
        if (lastRefreshTime > currentTime) return

        if (currentTime >= nextRefreshTime) {
            nextRefreshTime = currentTime + 5000
            lastRefreshTime = currentTime
            scope.launch {
                refresh()
            }
        } else {
            val duration = nextRefreshTime - currentTime
            val offsetMs = if (duration < 5000) duration else 5000
            val refreshTime = currentTime + offsetMs
            nextRefreshTime = refreshTime + 5000
            lastRefreshTime = refreshTime
            scope.launch {
                refresher(offsetMs)
                refresh()
            }
        }
    }

    private suspend fun refresh() {
        ErrorReporter.e("SignedData") {
            "REFRESH DATA {Type: $signatureType, dataKey: $dataKey}"
        }
        val flow = dataFlow.stream(StoreRequest.Fresh(dataKey))
        // Waits for the first non-loading result of a fresh load and ignores its value;
        // firstOrNull cancels the stream after that result.
        flow.filter { it !is LoadResult.Loading<*> }.firstOrNull()
    }
}
