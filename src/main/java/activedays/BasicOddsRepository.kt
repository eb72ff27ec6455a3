/*
 * Builds a cache that loads each entry by fetching the basic feed URL for the key's id and reading
 * the date and body from the response, with the proxy repository builder wrapped around it. Get
 * hands every request straight to that cache.
 */
package activedays

import feedurl.FeedUrlBuilder
import app.activedays.ActiveDaysFetcher
import kotlinx.coroutines.flow.Flow
import app.fetch.HttpResponse
import network.withResponse
import repository2.ActiveDaysDataFetcher
import repository2.ActiveDaysRequest
import repository2.HoleResultType
import repository2.ReadResponse
import repository2.Cache
import repository2.ProxyRepositoryBuilder

class BasicOddsRepository internal constructor(
    private val repository: Cache<Any>
) : Cache<Any> {

    override fun get(request: ActiveDaysRequest): Flow<ReadResponse<Any>> = repository.get(request)

    companion object {
        // Lets callers write BasicOddsRepository(urls, fetcher, proxy) like a constructor call,
        // while the real constructor stays internal and takes a cache that is already built.
        operator fun invoke(
            urls: FeedUrlBuilder,
            dataFetcher: ActiveDaysFetcher,
            repositoryBuilderProxy: HoleResultType,
        ): BasicOddsRepository {
            return BasicOddsRepository(
                repository = ProxyRepositoryBuilder.createProxy(
                    ActiveDaysDataFetcher
                        .create { key: FeedKey.Basic ->
                            val response = dataFetcher.fetch(urls.basicUrl(key.id))
                            withResponse(response) { r: HttpResponse ->
                                readDateAndBody(r)
                            }
                        },
                    repositoryBuilderProxy
                ).build()
            )
        }
    }
}
