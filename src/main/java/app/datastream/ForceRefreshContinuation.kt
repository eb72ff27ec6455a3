package app.datastream

import data.load.FetchSource
import data.load.LoadResult
import kotlinx.coroutines.CoroutineScope

/**
 * Stores [updateData] with its version as a push update and publishes it as fresh data
 * from the source of truth.
 */
internal class ForceRefreshContinuation(
    private val updateData: UpdateData,
    private val repo: MainDataRepository,
    private val key: UpdateDataKey,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Falls back to a zero interval, refreshing from now, when the update carries no polling interval
        val timestamp = updateData.pollingInterval ?: 0L
        // The stored version comes first so that the published fresh state matches what has been
        // persisted.
        repo.storeWithVersion(key, updateData.eTag, shouldPush = true, timeToRefresh = timestamp)
        repo.publishState(gateState = false, nextState = LoadResult.Data(updateData, FetchSource.SourceOfTruth))
    }
}
