package app.mapper4

import app.errors2.ApiException
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import app.http.ServiceType
import app.http.isOk
import app.mapper.EntityMapper
import store.StringFetcher

/**
 * Loads the entity for an event, participant, bookmaker and bet type and scope; a non-OK status
 * throws ApiException.
 */
class FullBetFetcher(private val graphQLQueryExecutor: GraphQLQueryExecutor, private val graphQLUtils: GraphQLUtils) : StringFetcher<FullBetFetcher.Key, Entity?> {

    /**
     * The declared fetcher type allows null, but this override always returns a non-null Entity or
     * throws.
     */
    override suspend fun fetch(value: Key): Entity {
        val variables = ItemMapper(value)
        val httpResponse = graphQLQueryExecutor.execute(ServiceType.DATA_SERVICE_ODDS, variables)
        if (!httpResponse.isOk()) {
            throw ApiException(httpResponse.statusCode)
        }
        return EntityMapper(graphQLUtils.parseResponse(httpResponse, variables), value)
    }

    data class Key(val eventId: String, val eventParticipantId: String?, val bookmakerId: Int, val betType: String,
        val betScope: String)
}
