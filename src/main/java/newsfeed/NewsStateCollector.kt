/*
 * Reacts to each loaded news key. On success it streams cached news for that key from the view
 * model's repository, retries after network reconnects, and feeds the stream into a
 * StateCollector. Any other result is converted and forwarded to the view model's shared flow.
 */
package newsfeed

import kotlinx.coroutines.CoroutineScope
import app.draw.NewsEntityKey
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.withRetryOnReconnect
import data.load.LoadResult
import kotlinx.coroutines.flow.FlowCollector
import store.StoreRequest
import viewstate.ResultConversions

class NewsStateCollector(
    private val newsStateFlow: CoroutineScope,
    private val newsRefresher: NewsListViewModel2,
    private val networkStateManager: NetworkStateManager,
    private val viewState: CoroutineScope,
) : FlowCollector<LoadResult<NewsEntityKey>> {
    override suspend fun emit(value: LoadResult<NewsEntityKey>) {
        val successfulNewsKey = value.getDataOrNull()
        if (successfulNewsKey != null) {
            // collect suspends here until that stream ends, so the next key is not handled before
            // then.
            newsRefresher.resolveRepository().stream(StoreRequest.Cached(successfulNewsKey, false))
                .withRetryOnReconnect(networkStateManager, stateLock = StateLockRegistry.StateLock(tag = newsRefresher.getLockTag(), key = "news_state_key"))
                .collect(StateCollector(viewState, newsRefresher, networkStateManager))
        } else {
            newsRefresher.shared.tryEmit(ResultConversions.copyResponse(value))
        }
    }
}
