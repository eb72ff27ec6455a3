package app.datastream

import app.netstate.NetworkStateManager
import data.load.LoadResult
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
    private val keyUpdate: (Any) -> Any?,
    private val dataModelUpdater: Combiner<Timestamped, Timestamped>,
    private val requestCoordinator: StreamUpdater = StreamUpdater()
) : DataSource<Any, Timestamped> {
    /**
     * The factory always uses the default StreamUpdater.
     */
    companion object DataStreamControllerFactory : DataSourceFactory {
        override fun <K, V> createDataSource(
            dataStream: Runner,
            updateDataStream: FetchAction,
            keyUpdate: (Any) -> Any?,
            dataModelUpdater: Combiner<*, *>
        ): DataSource<K, V> {
            return DataStreamController(dataStream, updateDataStream, keyUpdate, dataModelUpdater as Combiner<Timestamped, Timestamped>) as DataSource<K, V>
        }
    }

    override fun fetch(key: Any): Flow<LoadResult<Timestamped>> {
        // Fresh asks the store to skip the cache. LocalOnly reads only data that is already
        // stored.
        return dataStream.observeRequest(StoreRequest.Fresh(key))
    }

    override fun fetchCached(key: Any): Flow<LoadResult<Timestamped>> {
        return dataStream.observeRequest(StoreRequest.LocalOnly(key))
    }

    override fun fetchWithRetry(
        key: Any,
        networkStateManager: NetworkStateManager,
        refreshMainData: () -> Any?
    ): Flow<LoadResult<Timestamped>> {
        // The update request is derived from the key once, when the stream is created, not again
        // for each emission.
        return requestCoordinator.createUpdateStream(
            dataStream,
            key,
            updateDataStream,
            keyUpdate.invoke(key)!!,
            dataModelUpdater,
            networkStateManager,
            refreshMainData
        )
    }
}
