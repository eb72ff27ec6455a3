/*
 * Fetches the full odds model for one event and bet selection. The key is mapped to a query and
 * sent to the odds data service, and the parsed response is turned into the model with the key
 * passed along.
 */
package app.mapper4

import app.errors2.ApiException
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import app.http.ServiceType
import app.http.isOk
import app.mapper.toModel
import app.odds2.Odds2ItemModel
import store.StringFetcher

class FullBetFetcher(private val graphQLQueryExecutor: GraphQLQueryExecutor, private val graphQLUtils: GraphQLUtils) : StringFetcher<FullBetFetcher.FullBetKey, Odds2ItemModel?> {

    override suspend fun fetch(value: FullBetKey): Odds2ItemModel {
        val variables = ItemMapper.map(value)
        val httpResponse = graphQLQueryExecutor.execute(ServiceType.DATA_SERVICE_ODDS, variables)
        // A non-OK status throws ApiException carrying the status code.
        if (!httpResponse.isOk()) {
            throw ApiException(httpResponse.statusCode)
        }
        return graphQLUtils.parseResponse(httpResponse, variables).toModel(value)
    }

    data class FullBetKey(val eventId: String, val eventParticipantId: String?, val bookmakerId: Int, val betType: String,
        val betScope: String)
}
