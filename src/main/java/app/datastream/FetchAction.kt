package app.datastream

import app.netstate.NetworkStateManager
import data.load.LoadResult
import kotlinx.coroutines.flow.Flow

/**
 * Gives the stream of update data for a key: [event] names the subscriber, [currentRetryTimeout]
 * is the eTag it already holds, [mapLoadSyncFlow] the push streams to follow, [updateRules] the
 * flow to wait on before each update and [triggerResync] what reloads the subscriber's main data.
 */
interface FetchAction {
    suspend fun execute(
        key: Any,
        netState: NetworkStateManager,
        event: String,
        currentRetryTimeout: String?,
        mapLoadSyncFlow: List<String>,
        updateRules: Flow<Any>,
        triggerResync: () -> UpdateData?
    ): Flow<LoadResult<UpdateData>>
}
