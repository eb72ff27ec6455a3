package app.datastream

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import mapping.swapType
import app.netstate.NetworkStateManager
import data.load.FetchSource
import resource.Resource
import store.StoreRequest

/**
 * Merges a cached snapshot stream with a live update stream, writing each accepted update back to
 * the cache.
 */
class StreamUpdater {

    fun combineWithUpdates(
        dataStream: DataMainPlatformStream,
        key: Any,
        updateDataStream: UpdateDataStream,
        keyUpdate: Any,
        dataModelUpdater: DataModelUpdater,
        networkStateManager: NetworkStateManager,
        refreshMainData: () -> Unit
    ): Flow<Resource<Snapshot>> {

        // Last update that has been merged into the cached data
        var lastUpdate: Timestamped? = null
        // flatMapLatest cancels the update subscription whenever the cached value changes, so
        // updates always pair with the latest response.
        return cachedData(dataStream, key).distinctUntilChanged().flatMapLatest { response ->
            if (response !is Resource.Data) {
                flowOf(response to null)
            } else {
                val snapshot = response.data
                // Snapshots that are not fresh pass through unchanged and get no updates.
                if (!snapshot.isFresh) {
                    flowOf(response to null)
                } else {
                    updateDataStream.observeUpdates(
                        originKey = keyUpdate,
                        network = networkStateManager,
                        specificType = snapshot::class.simpleName.toString(),
                        itemId = snapshot.itemId,
                        data = snapshot.data,
                        cachedDataFlow = cachedData(dataStream, key),
                        cancelUpdateCallback = refreshMainData
                    )
                        .distinctUntilChanged().map { (update, updateKey) ->
                            // Updates for another key are not applied to this response
                            if (updateKey == keyUpdate) response to update else response to null
                        }
                }
            }
        }
            .map { (original, updated) ->
                if (updated == null) return@map original

                // Before any update has been merged, a non-data update may replace the cached
                // value; afterwards non-data updates fall through and are dropped by
                // isNewerUpdate.
                if (isFirstNonDataUpdate(updated, lastUpdate)) {
                    val current = original.dataOrNull()
                    // A complete cached snapshot wins over a first failure or empty result.
                    if (current != null && current.isComplete) return@map original
                    if (updated is Resource.Failure) return@map updated.swapType()
                    if (isNoNewDataFromSourceOfTruth(updated)) return@map Resource.Loading(updated.origin)
                }

                // Requires a data update that differs from the last merged one and has a strictly
                // greater timestamp, e.g. cached 100 and update 105 passes, update 100 does not.
                if (!isNewerUpdate(original, updated, lastUpdate)) return@map original

                // Recorded before saving so the re-emitted cache value is not merged again with
                // the same update.
                lastUpdate = updated.requireData()

                val data = dataModelUpdater.combine(
                    original.requireData(),
                    updated.requireData()
                )

                // Saving re-emits through cachedData, which restarts the update subscription via
                // flatMapLatest.
                dataStream.save(StoreRequest.Cached(key, false), data)

                Resource.Data(
                    data,
                    updated.origin
                )
            }
    }

    fun isNewerUpdate(
        original: Resource<*>,
        updated: Resource<*>,
        lastUpdate: Timestamped?
    ): Boolean =
        original is Resource.Data &&
                updated is Resource.Data &&
                lastUpdate != updated.data &&
                isOlder(original, updated)

    fun isNoNewDataFromSourceOfTruth(resource: Resource<*>): Boolean =
        resource is Resource.NoNewData && resource.origin == FetchSource.SourceOfTruth

    /**
     * Both payloads must implement Timestamped, otherwise the cast throws.
     */
    fun isOlder(first: Resource.Data<*>, second: Resource.Data<*>): Boolean =
        (first.data as Timestamped).timestamp < (second.data as Timestamped).timestamp

    fun cachedData(dataStream: DataMainPlatformStream, key: Any): Flow<Resource<Snapshot>> =
        dataStream.fetchByKey(StoreRequest.Cached(key, false))

    fun isFirstNonDataUpdate(updated: Resource<*>, lastUpdate: Timestamped?): Boolean =
        updated !is Resource.Data && lastUpdate == null
}
