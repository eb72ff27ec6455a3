/*
 * Fetches one event's results over GraphQL for the configured channel and maps them to a match
 * whose image URLs use baseImageUrl. A non-OK response is thrown as an ApiException carrying the
 * status code.
 */
package app.graphql.fetch

import app.draw.EventKey
import app.errors2.ApiException
import app.graphql.LeagueSingleEventResultsQuery
import app.http.ServiceType
import app.http.isOk
import app.match.mapper.toMatch
import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import store.StringFetcher

class GraphQLFetcher(
    private val channelId: Int,
    private val baseImageUrl: String,
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val graphQLUtils: GraphQLUtils = DefaultResponseParser,
) : StringFetcher<EventKey, Any> {

    /**
     * Returns Any to fit StringFetcher's value type; the actual value is the toMatch result.
     */
    override suspend fun fetch(key: EventKey): Any {
        val query = LeagueSingleEventResultsQuery(key.eventId, channelId)
        val response = graphQLQueryExecutor.execute(ServiceType.DATA_SERVICE, query)
        if (response.isOk()) {
            return graphQLUtils.parseResponse(response, query).toMatch(baseImageUrl)
        } else {
            throw ApiException(response.statusCode)
        }
    }
}
