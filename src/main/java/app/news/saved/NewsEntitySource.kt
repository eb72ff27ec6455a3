/*
 * Supplies a fixed news entity key made from the entity id and type id held in saved screen state,
 * and emits it once as cached data without touching the network.
 */
package app.news.saved

import app.draw.NewsEntityKey
import app.netstate.NetworkStateManager
import data.load.FetchSource
import data.load.LoadResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import viewstate.SaveStateWrapper

class NewsEntitySource(
    saveStateWrapper: SaveStateWrapper
) : NewsSource {
    /**
     * Both ids are read once when the source is built, and createSource reuses them for every flow
     * it creates.
     */
    private val newsEntityId = saveStateWrapper.get<String>("newsEntityId")
    private val newsEntityTypeId = saveStateWrapper.get<Int>("newsEntityTypeId")
    override fun createSource(
        networkStateManager: NetworkStateManager,
        networkStateLockTag: String,
        networkStateLockKey: String,
    ): Flow<LoadResult<NewsEntityKey>> {
        // The network manager and lock arguments are unused; the flow emits one Data result marked
        // SourceOfTruth and then completes.
        return flowOf(
            LoadResult.Data(NewsEntityKey(newsEntityId, newsEntityTypeId), FetchSource.SourceOfTruth)
        )
    }
}
