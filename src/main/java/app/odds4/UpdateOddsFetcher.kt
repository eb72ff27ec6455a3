package app.odds4

import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import app.datastream.UpdateDataKey
import app.draw.EventKey
import app.feed4.GraphQlFeedFetcher
import app.feed4.UpdateFetcher
import app.graphql.DetailLineupsUpdateQuery
import app.lineups.LineupsModelUpdate
import mapping.mapToModelUpdate
import store.StringFetcher

class UpdateOddsFetcher(
    private val sportId: Int,
    graphQLQueryExecutor: GraphQLQueryExecutor,
    private val updateFetcher: UpdateFetcher = GraphQlFeedFetcher(graphQLQueryExecutor),
    private val graphQLUtils: GraphQLUtils = DefaultResponseParser
) : StringFetcher<UpdateDataKey, LineupsModelUpdate?> {

    /**
     * Returns null when the update fetcher yields no update.
     */
    override suspend fun fetch(
        key: UpdateDataKey
    ): LineupsModelUpdate? {
        // Throws ClassCastException unless the key wraps an EventKey.
        val query = DetailLineupsUpdateQuery((key.dataKey as EventKey).eventId, sportId)
        return updateFetcher.fetch(
            query,
            key,
            toUpdaterResult = { response, currentTimeMillis ->
                graphQLUtils.parseResponse(response, query).mapToModelUpdate(currentTimeMillis)
            },
            false,
            extractMap = {
                it?.resyncDataMap ?: mapOf()
            }
        )
    }
}
