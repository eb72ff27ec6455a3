package app.datastream

import app.netstate.NetworkStateManager
import kotlinx.coroutines.flow.Flow
import store.StoreRequest

/**
 * General stream controller implementation
 * @param dataStream [Runner] which is observed for data
 * @param updateDataStream [FetchAction] which provides update data
 * @param keyUpdate function which creates the request of update data stream
 * @param dataModelUpdater [Combiner] which merges update data with current data
 */
class DataStreamController(
    val dataStream: Runner,
    private val updateDataStream: FetchAction,
    private val keyUpdate: (Timestamped) -> StoreRequest,
    private val dataModelUpdater: Combiner,
    private val requestCoordinator: StreamUpdater = StreamUpdater()
) : DataSource {
    /**
     * The factory always uses the default StreamUpdater.
     */
    companion object DataStreamControllerFactory : DataSourceFactory {
        override fun createDataSource(
            dataStream: Runner,
            updateDataStream: FetchAction,
            keyUpdate: (Timestamped) -> StoreRequest,
            dataModelUpdater: Combiner
        ): DataSource {
            return DataStreamController(dataStream, updateDataStream, keyUpdate, dataModelUpdater)
        }
    }

    override fun fetch(key: Timestamped): Flow<Timestamped?> {
        // Fresh asks the store to skip the cache. LocalOnly reads only data that is already
        // stored.
        return dataStream.observeRequest(StoreRequest.Fresh(key))
    }

    override fun fetchCached(key: Timestamped): Flow<Timestamped?> {
        return dataStream.observeRequest(StoreRequest.LocalOnly(key))
    }

    override fun fetchWithRetry(
        key: Timestamped,
        networkStateManager: NetworkStateManager,
        refreshMainData: () -> Timestamped?
    ): Flow<Timestamped?> {
        // The update request is derived from the key once, when the stream is created, not again
        // for each emission.
        return requestCoordinator.createUpdateStream(
            dataStream,
            key,
            updateDataStream,
            keyUpdate.invoke(key),
            dataModelUpdater,
            networkStateManager,
            refreshMainData
        )
    }
}
