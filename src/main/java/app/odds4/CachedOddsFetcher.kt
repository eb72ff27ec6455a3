/*
 * Fetches pre-match odds for one event with a GraphQL query on the odds data service and turns the
 * parsed response into EventSummaryOdds through toStandings. Each fetch reads request headers,
 * odds settings and filters from the Koin-injected cache. A non-OK response throws ApiException
 * with the status code.
 */
package app.odds4

import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import com.apollographql.apollo.api.Optional
import app.deeplink.ImageCache
import app.draw.PreMatchOddsKey
import app.errors2.ApiException
import app.graphql.DetailPrematchOddsQuery
import app.http.ServiceType
import app.http.isOk
import app.layout.EventSummaryOdds
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import standings.mapping.toStandings
import store.StringFetcher

class CachedOddsFetcher(
    private val sportId: Int,
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val graphQLUtils: GraphQLUtils = DefaultResponseParser
) : StringFetcher<PreMatchOddsKey, EventSummaryOdds>, KoinComponent {
    /**
     * Koin resolves this lazily on first access, so Koin must be started before the first fetch.
     */
    private val cache by inject<ImageCache>()

    override suspend fun fetch(key: PreMatchOddsKey): EventSummaryOdds {
        val headers = cache.requestHeaders
        // A null eventParticipantId becomes Optional.Absent, so the variable is left out of the
        // query rather than sent as null.
        val query = DetailPrematchOddsQuery(
            key.eventId,
            Optional.presentIfNotNull(key.eventParticipantId),
            sportId,
            cache.oddsSettings,
            cache.oddsFilters
        )
        val results = graphQLQueryExecutor.execute(
            ServiceType.DATA_SERVICE_ODDS,
            query,
            headers
        )
        return if (results.isOk()) {
            graphQLUtils.parseResponse(results, query).toStandings()
        } else
            throw ApiException(results.statusCode)
    }
}
