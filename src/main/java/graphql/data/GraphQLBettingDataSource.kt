/*
 * Fetches the detail model for one event participant with a GraphQL query on the data service. An
 * unsuccessful response raises ApiException; any other response is parsed and mapped to
 * DetailBaseModel.
 */
package graphql.data

import app.draw.EvneDexKey
import app.errors2.ApiException
import app.graphql.DetailEvneDexBaseQuery
import app.http.ServiceType
import app.http.isOk
import com.apollographql.apollo.api.Optional
import duel.detail.DetailBaseModel
import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import mapping.toModel
import store.StringFetcher

class GraphQLBettingDataSource(
    private val pageSize: Int,
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val baseImageUrl: String,
    private val graphQLUtils: GraphQLUtils = DefaultResponseParser
) : StringFetcher<EvneDexKey, DetailBaseModel> {
    override suspend fun fetch(key: EvneDexKey): DetailBaseModel {
        // stageId is sent only when the key has one, and a null stageId leaves the field absent.
        val query = DetailEvneDexBaseQuery(
            eventParticipantId = key.eventParticipantId,
            stageId = Optional.presentIfNotNull(key.stageId),
            projectId = pageSize
        )
        val response = graphQLQueryExecutor.execute(ServiceType.DATA_SERVICE, query)
        // The status check runs before parsing, so a failed response is never parsed.
        if (!response.isOk())
            throw ApiException(response.statusCode)
        return graphQLUtils.parseResponse(response, query).toModel(baseImageUrl = baseImageUrl)
    }
}
