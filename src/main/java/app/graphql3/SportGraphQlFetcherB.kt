/*
 * Follows the same flow as the fixtures fetcher, but for results and prematch odds. A
 * `SelvaNorEventsKey` becomes a `PritaVexResultsPrematchOddsQuery`, which is sent to the data
 * service with headers from the Koin-resolved config. A non-OK response throws `ApiException`
 * carrying its status code. Otherwise the parsed data is mapped with `toOddsMap`.
 */
package app.graphql3

import app.deeplink.ImageCache
import app.errors2.ApiException
import app.graphql.PritaVexResultsPrematchOddsQuery
import app.http.ServiceType
import app.http.isOk
import app.league.detail.SelvaNorEventsKey
import app.odds.mapping.toOddsMap
import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import org.koin.core.component.KoinComponent
import store.StringFetcher

class SportGraphQlFetcherB(
    private val sportId: Int,
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val graphQLUtils: GraphQLUtils = DefaultResponseParser,
) : StringFetcher<Any, Any>, KoinComponent {
    /**
     * Looked up lazily through Koin on the first `executeQuery`, then reused for every later call.
     */
    private val config by lazy { getKoin().get<ImageCache>() }

    override suspend fun fetch(key: Any): Any {
        // The key has to be a SelvaNorEventsKey; any other type throws ClassCastException
        // before a query is built.
        return executeQuery(key as SelvaNorEventsKey)
    }

    suspend fun executeQuery(key: SelvaNorEventsKey): Any {
        // This query takes `projectId` and `page` as strings, so both are converted; for example,
        // sport 5 and page 2 are sent as "5" and "2".
        val query = PritaVexResultsPrematchOddsQuery(
            tournamentStageId = key.tournamentStageId,
            projectId = sportId.toString(),
            geoIpCode = config.geoIpCode,
            geoIpSubdivisionCode = config.geoIpSubdivisionCode,
            page = key.pageNumber.toString(),
        )
        val response = graphQLQueryExecutor.execute(
            serviceType = ServiceType.DATA_SERVICE,
            query = query,
            headers = config.headers,
        )
        // Any non-OK status aborts before parsing.
        if (!response.isOk()) {
            throw ApiException(response.statusCode)
        }
        val data = graphQLUtils.parseResponse(response, query)
        return data.toOddsMap()
    }
}
