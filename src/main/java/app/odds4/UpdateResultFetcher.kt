/*
 * Fetches a statistics update for one event through the injected UpdateFetcher. It gives that
 * fetcher a GraphQL update query built from the event id and serviceId, plus a parser that maps
 * each response into a stats update stamped with the time the UpdateFetcher supplies. Resync data
 * is never extracted, because the mapper always returns an empty map.
 */
package app.odds4

import app.datastream.UpdateData
import app.datastream.UpdateDataKey
import app.draw.EventKey
import app.feed4.GraphQlFeedFetcher
import app.feed4.UpdateFetcher
import app.graphql.DetailSummaryOddsStatsUpdateQuery
import app.http.HttpResponse
import app.mapper3.toEventsModel
import app.topstats.TopStatsModelUpdate
import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import store.StringFetcher

class UpdateResultFetcher (
    private val serviceId: Int,
    graphQLQueryExecutor: GraphQLQueryExecutor,
    private val updateFetcher: UpdateFetcher = GraphQlFeedFetcher(graphQLQueryExecutor),
    private val graphQLUtils: GraphQLUtils = DefaultResponseParser,
) : StringFetcher<UpdateDataKey, UpdateData> {

    override suspend fun fetch(key: UpdateDataKey): UpdateData {
        // Only keys that wrap an EventKey are accepted; any other dataKey makes this cast throw.
        val query = DetailSummaryOddsStatsUpdateQuery((key.dataKey as EventKey).eventId, serviceId)
        return updateFetcher.fetch(
            query = query,
            key = key,
            responseParser = { response, updateTimestamp -> toResult(query, response, updateTimestamp) },
            false,
            resyncMapper = { emptyMap() }
        )
    }
    /**
     * This runs through the responseParser lambda, and the given timestamp is passed through
     * unchanged.
     */
    private fun toResult(
        query: DetailSummaryOddsStatsUpdateQuery,
        response: HttpResponse,
        timestamp: Long
    ) : TopStatsModelUpdate {
        // The parsed result must be this query's Data type, or the cast below throws
        // ClassCastException.
        val result = graphQLUtils.parseResponse(response, query)
        return (result as DetailSummaryOddsStatsUpdateQuery.Data).toEventsModel(
            timestamp = timestamp
        )
    }

}
