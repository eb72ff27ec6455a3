/*
 * Turns the cached header stream for one tournament stage into a news entity key. The stage id is
 * read from saved state when the source is built. Each stream result is mapped so that its header
 * becomes a key of the header's tournament template id and type 41. The caller's lock tag and key
 * form the StateLock passed to withRetryOnReconnect.
 */
package app.news.saved

import app.draw.NewsEntityKey
import app.league.detail.SelvaNorKey
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.withRetryOnReconnect
import data.load.LoadResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import league.detail.SelvaNorHeaderModel
import store.DataSource
import store.StoreRequest
import viewstate.SaveStateWrapper

internal class SelvaNorHeaderSource(
    saveStateWrapper: SaveStateWrapper,
    private val selvaNorHeaderStream: DataSource<SelvaNorKey, SelvaNorHeaderModel>
) : NewsSource {
    private val tournamentStageId = saveStateWrapper.get<String>("tournamentStageId")

    override fun createSource(
        networkStateManager: NetworkStateManager,
        networkStateLockTag: String,
        networkStateLockKey: String,
    ): Flow<LoadResult<NewsEntityKey>> {
        // The request uses StoreRequest.Cached with false for the stage key, and the retry wrapper
        // sits before the mapping step.
        return selvaNorHeaderStream
            .stream(StoreRequest.Cached(SelvaNorKey(tournamentStageId), false))
            .withRetryOnReconnect(networkStateManager, StateLockRegistry.StateLock(networkStateLockTag, networkStateLockKey))
            // League headers always map to entity type 41
            .map { result -> result.map { NewsEntityKey(it.tournamentTemplateId, 41) } }
    }
}
