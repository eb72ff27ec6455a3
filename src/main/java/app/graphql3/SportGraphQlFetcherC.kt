/*
 * Fetches prematch odds for one event over GraphQL, with no paging. `fetch` casts the store key to
 * `EventKey`. `executeQuery` builds the query from the key's event id, the sport id and the
 * config's geo codes, and sends it to the data service with the config's headers. A non-OK
 * response throws `ApiException`; otherwise the parsed data is converted with `toOdds`.
 */
package app.graphql3

import app.deeplink.ImageCache
import app.draw.EventKey
import app.errors2.ApiException
import app.graphql.PritaVexSingleEventPrematchOddsQuery
import app.http.ServiceType
import app.http.isOk
import app.odds.mapping.toOdds
import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import org.koin.core.component.KoinComponent
import store.StringFetcher

class SportGraphQlFetcherC(
    private val sportId: Int,
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val graphQLUtils: GraphQLUtils = DefaultResponseParser,
) : StringFetcher<Any, Any>, KoinComponent {
    /**
     * Resolved lazily from Koin on first use.
     */
    private val config by lazy { getKoin().get<ImageCache>() }

    override suspend fun fetch(key: Any): Any {
        // Any key that is not an `EventKey` throws `ClassCastException` here, before a query is
        // built.
        return executeQuery(key as EventKey)
    }

    suspend fun executeQuery(key: EventKey): Any {
        val query = PritaVexSingleEventPrematchOddsQuery(
            eventId = key.eventId,
            projectId = sportId,
            geoIpCode = config.geoIpCode,
            geoIpSubdivisionCode = config.geoIpSubdivisionCode,
        )
        val response = graphQLQueryExecutor.execute(
            serviceType = ServiceType.DATA_SERVICE,
            query = query,
            headers = config.headers,
        )
        if (!response.isOk()) {
            throw ApiException(response.statusCode)
        }
        val data = graphQLUtils.parseResponse(response, query)
        // Unlike the paged fetchers, the result goes through `toOdds` rather than `toOddsMap`.
        return data.toOdds()
    }
}
