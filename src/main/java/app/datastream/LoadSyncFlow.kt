package app.datastream

import app.netstate.NetworkStateManager
import data.load.LoadResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * For each state of the shared update stream: passes the state on, then, while there is no data
 * yet or the data asks for updates, refreshes a stale entry, keeps the caller's eTag and waits for
 * the next update. With a push session and a response that allows push, updates come from the
 * session's streams; otherwise the entry is polled when it is due.
 */
internal class LoadSyncFlow(
    private val entityKey: Any,
    private val flowPublisher: MainDataRepository,
    private val networkState: NetworkStateManager,
    private val request: UpdateDataKey,
    private val mapLoadSyncFlow: List<String>,
    private val currentRetryTimeout: String?,
) : suspend (LoadResult<UpdateData>) -> Flow<LoadResult<UpdateData>> {
    override suspend fun invoke(state: LoadResult<UpdateData>): Flow<LoadResult<UpdateData>> = flow {
        emit(state)
        val data = state.getDataOrNull()
        if (data == null || data.shouldUpdate) {
            flowPublisher.refreshAndNotify(request)
            flowPublisher.storeNameIfAbsent(request, currentRetryTimeout)
            val syncGate = flowPublisher.syncGate
            if (syncGate != null && data?.pushEnabled == true) {
                syncGate.send(
                    mapLoadSyncFlow,
                    { flowPublisher.fetchAndGetState(request) },
                    { update -> flowPublisher.writeFetchResult(request, update) }
                )
            } else {
                flowPublisher.syncAndApply(request, syncGate != null)
            }
        }
    }
}
