package app.news.saved

import app.draw.NewsEntityKey
import app.netstate.NetworkStateManager
import data.load.LoadResult
import kotlinx.coroutines.flow.Flow

/**
 * Where a news list finds the entity whose news it shows. A source that loads the entity takes
 * its state locks under the given tag and key.
 */
interface NewsSource {
    fun createSource(
        networkStateManager: NetworkStateManager,
        networkStateLockTag: String,
        networkStateLockKey: String,
    ): Flow<LoadResult<NewsEntityKey>>
}
