/*
 * Builds an odds repository that fetches the full odds feed for a key's scope and id, parses the
 * response body text into odds, and serves the results through a proxy-built cache given a
 * ten-minute timeout. Get passes requests straight to that cache.
 */
package activedays

import feedurl.FeedUrlBuilder
import app.activedays.ActiveDaysFetcher
import kotlinx.coroutines.flow.Flow
import app.fetch.HttpResponse
import network.withResponse
import odds.OddsRepository
import app.token.FeedElement
import app.token.FeedParser
import app.token.OddsFeedParser
import repository2.ActiveDaysDataFetcher
import repository2.ActiveDaysRequest
import repository2.HoleResultType
import repository2.ReadResponse
import repository2.Cache
import repository2.ProxyRepositoryBuilder
import kotlin.time.Duration.Companion.minutes

class CachingOddsRepository
internal constructor(private val repository: Cache<Any>) : OddsRepository {
    override fun get(request: ActiveDaysRequest): Flow<ReadResponse<Any>> = repository.get(request)

    companion object {
        // Passed to withTimeout when the cache is built, so every repository made through invoke
        // uses this same ten-minute value.
        private val cacheTtl = 10.minutes

        operator fun invoke(
            urls: FeedUrlBuilder,
            dataFetcher: ActiveDaysFetcher,
            fullOddsParser: OddsFeedParser,
            repositoryBuilderProxy: HoleResultType,
        ): OddsRepository {
            val delegateRepositoryBuilder = ProxyRepositoryBuilder.createProxy(
                ActiveDaysDataFetcher
                    .create { key: FeedKey.Full ->
                        val response = dataFetcher.fetch(urls.fullOddsUrl(key.scope, key.id))
                        withResponse(response) { body: HttpResponse ->
                            val parser = FeedParser { elements: Sequence<FeedElement> -> fullOddsParser.parseOdds(elements) }
                            // The body is cast to String, so a body of any other type throws
                            // ClassCastException here; its characters reach the parser one at a
                            // time through the iterator.
                            parser.parse((body.readBody() as String).iterator())
                        }
                    },
                repositoryBuilderProxy
            )
            return CachingOddsRepository(delegateRepositoryBuilder.withTimeout(cacheTtl).build())
        }
    }
}
