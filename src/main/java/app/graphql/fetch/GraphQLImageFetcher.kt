/*
 * Fetches one event by id through a GraphQL query on the data service. The parsed response is
 * mapped into a match using the base image URL. fetchDetail throws ApiException for any non-OK
 * response before parsing.
 */
package app.graphql.fetch

import app.draw.EventKey
import app.errors2.ApiException
import app.graphql.PritaVexSingleEventFixturesQuery
import app.http.HttpResponse
import app.http.ServiceType
import app.http.isOk
import app.match.mapper.toMatch
import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import store.StringFetcher

class GraphQLImageFetcher(
    private val sourceId: Int,
    private val baseImageUrl: String,
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val graphQLUtils: GraphQLUtils = DefaultResponseParser,
) : StringFetcher<Any, Any> {
    /**
     * A key that is not an EventKey makes the cast throw.
     */
    override suspend fun fetch(key: Any): Any = fetchDetail(key as EventKey)

    @Suppress("ThrowsCount")
    suspend fun fetchDetail(key: EventKey): Any {
        val query = PritaVexSingleEventFixturesQuery(key.eventId, sourceId)
        val response: HttpResponse =
            graphQLQueryExecutor.execute(ServiceType.DATA_SERVICE, query)
        if (!response.isOk())
            throw ApiException(response.statusCode)
        // The parser result is cast to this query's data type, and any other result type throws.
        val data: PritaVexSingleEventFixturesQuery.Data =
            graphQLUtils.parseResponse(response, query) as PritaVexSingleEventFixturesQuery.Data
        // The declared return type is Any, so callers must cast the mapped match before using it
        // as one.
        return data.toMatch(baseImageUrl)
    }
}
