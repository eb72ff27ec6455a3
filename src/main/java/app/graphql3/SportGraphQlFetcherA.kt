/*
 * Loads one page of odds for a tournament stage over GraphQL and returns it as an odds map.
 * `fetch` is the store's entry point: it casts the key and hands off to `executeQuery`.
 * `executeQuery` builds the query from the key, the sport id and geo codes, then sends it to the
 * data service with the configured headers. A non-OK response throws `ApiException`; otherwise the
 * parsed data goes through `toOddsMap`.
 */
package app.graphql3

import app.deeplink.ImageCache
import app.errors2.ApiException
import app.graphql.PritaVexFixturesOddsQuery
import app.http.ServiceType
import app.http.isOk
import app.league.detail.SelvaNorEventsKey
import app.odds.mapping.toOddsMap
import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import org.koin.core.component.KoinComponent
import store.StringFetcher

class SportGraphQlFetcherA(
    private val sportId: Int,
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val graphQLUtils: GraphQLUtils = DefaultResponseParser,
) : StringFetcher<Any, Any>, KoinComponent {
    /**
     * Resolved from Koin on first use, so an `ImageCache` must be registered before the first
     * fetch. The query's geo codes and the request headers both come from this one instance.
     */
    val config by lazy { getKoin().get<ImageCache>() }

    override suspend fun fetch(key: Any): Any {
        // The store has to pass a SelvaNorEventsKey; any other key type throws
        // ClassCastException.
        return executeQuery(key as SelvaNorEventsKey)
    }

    suspend fun executeQuery(key: SelvaNorEventsKey): Any {
        // Both `projectId` and `page` are passed as `Int` here.
        val query = PritaVexFixturesOddsQuery(
            tournamentStageId = key.tournamentStageId,
            projectId = sportId,
            geoIpCode = config.geoIpCode,
            geoIpSubdivisionCode = config.geoIpSubdivisionCode,
            page = key.pageNumber,
        )
        val response = graphQLQueryExecutor.execute(
            serviceType = ServiceType.DATA_SERVICE,
            query = query,
            headers = config.headers,
        )
        // On a failed status the status code travels in the exception, and parsing is skipped.
        if (!response.isOk()) {
            throw ApiException(response.statusCode)
        }
        val data = graphQLUtils.parseResponse(response, query)
        return data.toOddsMap()
    }
}
