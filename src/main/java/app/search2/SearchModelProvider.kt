/*
 * Exposes a search data source that is built lazily. On first use the holder asks the store
 * factory to wrap a fetcher from searchFetcherFactory with a one-minute cache. The default factory
 * captures the limit, offset, sport ids and image base URL for the fetcher.
 */
package app.search2

import app.http.RequestExecutor
import app.search3.SearchRepository as SearchFetcher
import store.OrderRegistration
import store.StoreFactory
import store.StringFetcher
import kotlin.time.Duration.Companion.minutes

@Suppress("LongParameterList")
class SearchModelProvider(
    private val requestExecutor: RequestExecutor,
    limit: Int,
    offset: Int,
    sportIdsForPlayers: List<Int>,
    baseImageUrl: String,
    private val platformDataStreamFactory: OrderRegistration = StoreFactory(),
    private val searchFetcherFactory: () -> StringFetcher<Any, Any> = {
        SearchFetcher(limit, offset, sportIdsForPlayers, baseImageUrl, requestExecutor) as StringFetcher<Any, Any>
    },
) : AnalyticsTracker {

    private val cacheDuration = 1.minutes

    // Created once per provider, so getSearchModel always returns the same holder and, through it,
    // the same store.
    private val searchModelHolder by lazy {
        SearchModelHolder {
            platformDataStreamFactory.createStore(searchFetcherFactory(), cacheDuration)
        }
    }

    // Uses the default data stream factory and search fetcher
    constructor(
        executor: RequestExecutor,
        limit: Int,
        offset: Int,
        sportIdsForPlayers: List<Int>,
        baseImageUrl: String
    ) : this(
        requestExecutor = executor,
        limit = limit,
        offset = offset,
        sportIdsForPlayers = sportIdsForPlayers,
        baseImageUrl = baseImageUrl
    )

    override fun getSearchModel(): SearchModelSource {
        return searchModelHolder
    }
}
