/*
 * Builds a cache of update feeds and exposes only its get method. The fetcher is keyed by Update,
 * which holds just a sport id, so every date of a sport shares one updates URL. Each response is
 * reduced by readDateAndBody to its Date header time and raw body text.
 */
package activedays

import feedurl.FeedUrlBuilder
import fetch.executeRequest
import app.activedays.ActiveDaysFetcher
import kotlinx.coroutines.flow.Flow
import repository2.ActiveDaysDataFetcher
import repository2.ActiveDaysRequest
import repository2.Cache
import repository2.HoleResultType
import repository2.ProxyRepositoryBuilder
import repository2.ReadResponse

class DelegatingRepository private constructor(
    private val repository: Cache<Any>
) : Cache<Any> {
    override fun get(request: ActiveDaysRequest): Flow<ReadResponse<Any>> {
        return repository.get(request)
    }

    companion object {
        /**
         * The caller's HoleResultType goes straight to createProxy, and clear() is applied before
         * build().
         */
        fun create(
            urls: FeedUrlBuilder,
            dataFetcher: ActiveDaysFetcher,
            repositoryBuilderProxy: HoleResultType
        ) = DelegatingRepository(
            ProxyRepositoryBuilder.createProxy(
                ActiveDaysDataFetcher.create { key : FeedKeyMapper.Update ->
                    key.sportId
                        .let { sportId -> urls.updatesFeedUrl(sportId) }
                        .let { url -> dataFetcher.fetch(url)  }.executeRequest { _, response ->
                            readDateAndBody(response)
                        }
                }, repositoryBuilderProxy
            ).clear().build()
        )

    }
}
