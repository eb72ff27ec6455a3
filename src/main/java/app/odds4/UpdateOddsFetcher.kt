/*
 * Requests lineup updates for one event through an UpdateFetcher, which is a GraphQlFeedFetcher by
 * default. Its parser callback maps the response and current time through toModel. Unlike the odds
 * update fetcher, it passes false as the boolean argument and takes resync data from the parsed
 * model.
 */
package app.odds4

import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import app.datastream.UpdateData
import app.datastream.UpdateDataKey
import app.draw.EventKey
import app.feed4.GraphQlFeedFetcher
import app.feed4.UpdateFetcher
import app.graphql.DetailLineupsUpdateQuery
import app.lineups.LineupsModelUpdate
import app.mapping2.toModel
import store.StringFetcher

class UpdateOddsFetcher(
    private val sportId: Int,
    graphQLQueryExecutor: GraphQLQueryExecutor,
    private val updateFetcher: UpdateFetcher = GraphQlFeedFetcher(graphQLQueryExecutor),
    private val graphQLUtils: GraphQLUtils = DefaultResponseParser
) : StringFetcher<UpdateDataKey, UpdateData> {

    override suspend fun fetch(
        key: UpdateDataKey
    ): UpdateData {
        // As in the odds update fetcher, dataKey must be an EventKey or the cast throws.
        val query = DetailLineupsUpdateQuery((key.dataKey as EventKey).eventId, sportId)
        // The resyncMapper yields an empty map when the parsed result or its resyncDataMap is
        // null. A non-null result of another type throws on the cast, and the map cast is
        // unchecked, so entry types are not verified here.
        return updateFetcher.fetch(
            query,
            key,
            responseParser = { response, currentTimeMillis ->
                graphQLUtils.parseResponse(response, query).toModel(currentTimeMillis)
            },
            false,
            resyncMapper = {
                @Suppress("UNCHECKED_CAST") ((it as LineupsModelUpdate?)?.resyncDataMap as Map<String, UpdateData.ResyncData>?) ?: mapOf()
            }
        )
    }
}
