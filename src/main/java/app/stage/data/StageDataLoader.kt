/*
 * Fetches stage data for one event over GraphQL and maps it into a participant model. A non-OK
 * response is thrown as an ApiException carrying the status code.
 */
package app.stage.data

import app.draw.EventKey
import app.errors2.ApiException
import app.graphql.DetailDuelBaseQuery
import app.http.ServiceType
import app.http.isOk
import app.participant.mapper.createParticipantModel
import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import store.StringFetcher

class StageDataLoader(
    private val eventId: Int,
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val baseImageUrl: String,
    private val graphQLUtils: GraphQLUtils = DefaultResponseParser,
) : StringFetcher<EventKey, Any> {

    override suspend fun fetch(key: EventKey): Any {
        // The query combines the key's event id with the id this loader was built with.
        val query = DetailDuelBaseQuery(key.eventId, eventId)
        val response = graphQLQueryExecutor.execute(ServiceType.DATA_SERVICE, query)

        if (response.isOk()) {
            val responseData = graphQLUtils.parseResponse(response, query)

            // The parsed data is mapped using the base image URL passed to the constructor.
            return responseData.createParticipantModel(baseImageUrl)
        } else {
            throw ApiException(response.statusCode)
        }
    }
}
