package activedays

import feedurl.FeedUrlBuilder
import app.activedays.ActiveDaysFetcher
import kotlinx.coroutines.flow.Flow
import app.fetch.HttpResponse
import network.withResponse
import repository2.ActiveDaysDataFetcher
import repository2.ActiveDaysRequest
import repository2.ActiveDaysResponse
import repository2.Cache
import repository2.ProxyRepositoryBuilder
import repository2.RepositoryBuilder

class BasicOddsRepository internal constructor(
    private val repository: Cache
) : Cache {

    override fun get(request: ActiveDaysRequest): Flow<ActiveDaysResponse> = repository.get(request)

    companion object {
        operator fun invoke(
            urls: FeedUrlBuilder,
            dataFetcher: ActiveDaysFetcher,
            repositoryBuilderProxy: ProxyRepositoryBuilder,
        ): BasicOddsRepository {
            // Basic feeds are cached without a timeout, unlike the full odds repository, which
            // expires after ten minutes.
            return BasicOddsRepository(
                repository = RepositoryBuilder.from(
                    ActiveDaysDataFetcher
                        .fetch { key: FeedKey.Basic ->
                            val response = dataFetcher.fetch(urls.basicUrl(key.id))
                            withResponse(response) { r: HttpResponse ->
                                parseResponse(r)
                            }
                        },
                    repositoryBuilderProxy
                ).withoutTimeout().build()
            )
        }
    }
}
