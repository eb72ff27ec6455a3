/*
 * Supplies the news home page key: one cached result holding an empty id and type -1, emitted
 * without any network access.
 */
package app.news.saved

import app.draw.NewsEntityKey
import app.netstate.NetworkStateManager
import data.load.FetchSource
import data.load.LoadResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class NewsHomeSource : NewsSource {
    override fun createSource(
        networkStateManager: NetworkStateManager,
        networkStateLockTag: String,
        networkStateLockKey: String,
    ): Flow<LoadResult<NewsEntityKey>> {
        // The key values are fixed and the network arguments are ignored.
        return flowOf(
            LoadResult.Data(NewsEntityKey("", -1), FetchSource.SourceOfTruth)
        )
    }
}
