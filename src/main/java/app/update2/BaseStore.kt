package app.update2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The store of the update feed that keeps a main data repository up to date (MainDataStore).
 */
interface BaseStore {
    /**
     * The update state of dataKey, as it is polled; subscriberId's function reloads the main data
     * when the update feed asks for it, and flow is the subscriber's main data.
     */
    suspend fun updateAndCache(
        dataKey: Any,
        subscriberId: String,
        eTag: String?,
        flow: Flow<*>,
        function: suspend () -> Unit
    ): Flow<FetchResult>

    /**
     * updateAndCache with each result turned into the data its update carries (MainDataStore.selectState),
     * paired with the key it was asked for.
     */
    suspend fun <T> update(
        dataKey: Any,
        subscriberId: String,
        eTag: String?,
        flow: Flow<*>,
        function: suspend () -> Unit
    ): Flow<Pair<FetchResult, Any>> = updateAndCache(dataKey, subscriberId, eTag, flow, function)
        .map { result -> result.map { MainDataStore.selectState(it as UpdateData) } to dataKey }
}
