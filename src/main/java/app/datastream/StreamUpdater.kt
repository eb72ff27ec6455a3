/*
 * Combines a cached data stream with a stream of incremental updates for the same data.
 * `createUpdateStream` observes the cache for `key`. Each distinct `Data` emission holding a fresh
 * `Snapshot` starts an update fetch through `FetchAction`, and each update payload is paired with
 * that cached result. The following map picks what to emit: the cached result, an early failure or
 * loading state, or a combined value that is also written back through `dataStream`. The local
 * `lastUpdate` is shared across all emissions and records the last update already merged.
 */
package app.datastream

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import app.netstate.NetworkStateManager
import data.load.FetchSource
import data.load.LoadResult
import store.StoreRequest

class StreamUpdater {

    fun createUpdateStream(
        dataStream: Runner,
        key: Any,
        updateDataStream: FetchAction,
        keyUpdate: Any,
        dataModelUpdater: Combiner<Timestamped, Timestamped>,
        networkStateManager: NetworkStateManager,
        refreshMainData: () -> Any?
    ): Flow<LoadResult<Timestamped>> {

        // Last update that has been merged into the cached data
        var lastUpdate: Timestamped? = null
        // `flatMapLatest` cancels the update flow started for the previous cached emission
        // whenever the cache emits a new distinct value.
        return cachedData(dataStream, key).distinctUntilChanged().flatMapLatest { response ->
            if (response !is LoadResult.Data) {
                // A null update means the map below emits the cached result unchanged.
                flowOf(response to null)
            } else {
                // Every `Data` value seen here must be a `Snapshot`, or the cast throws.
                val snapshot = response.value as Snapshot
                if (!snapshot.isFresh) {
                    flowOf(response to null)
                } else {
                    updateDataStream.execute(
                        key = keyUpdate,
                        netState = networkStateManager,
                        event = snapshot::class.simpleName.toString(),
                        currentRetryTimeout = snapshot.key,
                        mapLoadSyncFlow = snapshot.items as List<String>,
                        updateRules = cachedData(dataStream, key),
                        triggerResync = { refreshMainData(); null }
                    )
                        .distinctUntilChanged().map { update ->
                            // The update's payload is the data of its response
                            response to update.map { it.response.dataOrNull() }
                        }
                }
            }
        }
            .map { (original, updated) ->
                if (updated == null) return@map original

                // These checks apply only until the first update has been merged, and they run in
                // this order. Stale cached data is emitted first, then an update failure, then
                // `NoNewData` from `SourceOfTruth`, which is turned into `Loading`.
                if (isFirstNonDataUpdate(updated, lastUpdate)) {
                    val current = original.getDataOrNull()
                    if (current is Snapshot && current.isStale) return@map original
                    if (updated is LoadResult.Failure) return@map updated
                    if (isNoNewDataFromSourceOfTruth(updated)) return@map LoadResult.Loading(updated.origin)
                }

                // For example, a cached timestamp of 100 and an update at 150 that differs from
                // `lastUpdate` goes on to be merged. An update at 90 leaves the cached result as
                // it is.
                if (!isNewerUpdate(original, updated, lastUpdate)) return@map original

                // Recording the update before combining means a repeated emission of the same
                // value fails `isNewerUpdate` on its next pass.
                lastUpdate = updated.getOrThrow()

                val data = dataModelUpdater.combine(
                    original.getOrThrow(),
                    updated.getOrThrow()
                )

                dataStream.run(StoreRequest.Cached(key, false), data)

                LoadResult.Data(
                    data,
                    updated.origin
                )
            }
    }

    /**
     * True only when both results are `Data`, the update differs from the last merged one, and the
     * cached value is strictly older.
     */
    fun isNewerUpdate(
        original: LoadResult<*>,
        updated: LoadResult<*>,
        lastUpdate: Timestamped?
    ): Boolean =
        original is LoadResult.Data &&
                updated is LoadResult.Data &&
                lastUpdate != updated.value &&
                isOlder(original, updated)

    fun isNoNewDataFromSourceOfTruth(resource: LoadResult<*>): Boolean =
        resource is LoadResult.NoNewData && resource.origin == FetchSource.SourceOfTruth

    /**
     * The comparison is strict, so equal timestamps count as not older and such an update is
     * ignored. Both values must be `Timestamped`, or the casts throw.
     */
    fun isOlder(first: LoadResult.Data<*>, second: LoadResult.Data<*>): Boolean =
        (first.value as Timestamped).timestamp < (second.value as Timestamped).timestamp

    /**
     * Uses the same `Cached(key, false)` request that the combined data is written with.
     */
    fun cachedData(dataStream: Runner, key: Any): Flow<LoadResult<Timestamped>> =
        dataStream.observeRequest(StoreRequest.Cached(key, false))

    fun isFirstNonDataUpdate(updated: LoadResult<*>, lastUpdate: Timestamped?): Boolean =
        updated !is LoadResult.Data && lastUpdate == null
}
