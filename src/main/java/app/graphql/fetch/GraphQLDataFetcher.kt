/*
 * Loads one page of fixtures for a tournament stage through a GraphQL query and maps it into an
 * events model. fetch casts the key and delegates to loadData. loadData builds the query from the
 * key and source id, runs it on the data service and rejects non-OK responses. It then maps the
 * parsed data together with the current time and two update headers.
 */
package app.graphql.fetch

import app.errors2.ApiException
import app.graphql.PritaVexFixturesQuery
import app.http.HttpResponse
import app.http.ServiceType
import app.http.isOk
import app.league.detail.SelvaNorEventsKey
import app.match.mapper.toMatchList
import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import kotlinx.datetime.Clock
import league.detail.SelvaNorEventsModel
import store.StringFetcher

class GraphQLDataFetcher(
    private val sourceId: Int,
    private val baseImageUrl: String,
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val graphQLUtils: GraphQLUtils = DefaultResponseParser,
    private val currentTimeInMillisProvider: () -> Long = { Clock.System.now().toEpochMilliseconds() },
) : StringFetcher<Any, Any> {
    override suspend fun fetch(key: Any): SelvaNorEventsModel = loadData(key as SelvaNorEventsKey)

    @Suppress("ThrowsCount")
    suspend fun loadData(key: SelvaNorEventsKey): SelvaNorEventsModel {
        // The page number comes from the key and is also passed to the mapper, so the model
        // records which page it holds.
        val query = PritaVexFixturesQuery(tournamentStageId = key.tournamentStageId, projectId = sourceId, page = key.pageNumber)
        val response: HttpResponse =
            graphQLQueryExecutor.execute(ServiceType.DATA_SERVICE, query)
        if (!response.isOk())
            // A non-OK response throws ApiException with its status code, and nothing is parsed.
            throw ApiException(response.statusCode)
        val data: PritaVexFixturesQuery.Data = graphQLUtils.parseResponse(response, query) as PritaVexFixturesQuery.Data
        // The x-update-etag header may be absent and is passed through as is. The update flag is
        // true only when x-update equals "1" exactly, so a missing header gives false.
        return data.toMatchList(baseImageUrl = baseImageUrl, pageNumber = key.pageNumber, currentTimeInMillisProvider.invoke(), response.headers["x-update-etag"], response.headers["x-update"] == "1" )
    }
}
