/*
 * Loads predicted lineups for one event from the data service and maps them into a match model
 * whose images build on baseImageUrl. A non-OK response throws ApiException with its status code
 * before any parsing.
 */
package app.odds4

import app.draw.EventKey
import app.errors2.ApiException
import app.graphql.DetailPredictedLineupsQuery
import app.http.ServiceType
import app.http.isOk
import app.match.mapper2.mapMatch
import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import store.StringFetcher

class ImageUrlFetcher (
    private val serviceId: Int,
    private val baseImageUrl: String,
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val graphQLUtils: GraphQLUtils = DefaultResponseParser,
) : StringFetcher<EventKey, Any> {

    override suspend fun fetch(key: EventKey): Any {
        val query = DetailPredictedLineupsQuery(key.eventId, serviceId)
        val response = graphQLQueryExecutor.execute(ServiceType.DATA_SERVICE, query)

        if (!response.isOk()) {
            throw ApiException(response.statusCode)
        }

        // The result is returned as Any, so callers must know which type mapMatch produces.
        return (graphQLUtils.parseResponse(response, query) as DetailPredictedLineupsQuery.Data).mapMatch(baseImageUrl)
    }
}
