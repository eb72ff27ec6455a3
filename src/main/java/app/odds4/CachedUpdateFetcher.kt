/*
 * Fetches an update for one event through the injected UpdateFetcher. It hands that fetcher three
 * things: a GraphQL update query built from the event id, a parser that turns each response into
 * an update model stamped with the time the UpdateFetcher supplies, and a mapper that pulls resync
 * data out of that model. Parsing and mapping run only when the UpdateFetcher invokes those
 * lambdas.
 */
package app.odds4

import app.datastream.UpdateData
import app.datastream.UpdateDataKey
import app.draw.EventKey
import app.feed4.GraphQlFeedFetcher
import app.feed4.UpdateFetcher
import app.graphql.DetailRenlaLioUpdateQuery
import app.http.HttpResponse
import app.lineup2.toUpdateModel
import app.lineups.RenlaLioModelUpdate
import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import store.StringFetcher

class CachedUpdateFetcher (
    graphQLQueryExecutor: GraphQLQueryExecutor,
    private val updateFetcher: UpdateFetcher = GraphQlFeedFetcher(graphQLQueryExecutor),
    private val graphQLUtils: GraphQLUtils = DefaultResponseParser,
) : StringFetcher<UpdateDataKey, UpdateData> {

    override suspend fun fetch(key: UpdateDataKey): UpdateData {
        // The key must wrap an EventKey. Any other dataKey, including null, makes this cast throw
        // before a request is made.
        val query = DetailRenlaLioUpdateQuery((key.dataKey as EventKey).eventId)
        // If the model or its resync map is null, the resync mapper returns an empty map.
        return updateFetcher.fetch(
            query = query,
            key = key,
            responseParser = { response, updateTimestamp -> toResult(query, response, updateTimestamp) },
            false,
            resyncMapper = { @Suppress("UNCHECKED_CAST") ((it as RenlaLioModelUpdate?)?.resyncDataMap as Map<String, UpdateData.ResyncData>?) ?: emptyMap() }
        )
    }
    /**
     * This runs through the responseParser lambda. The timestamp comes from the UpdateFetcher, not
     * from a clock here.
     */
    private fun toResult(
        query: DetailRenlaLioUpdateQuery,
        response: HttpResponse,
        timestamp: Long
    ) : RenlaLioModelUpdate {
        // The parsed result must be this query's Data type, or the cast below throws
        // ClassCastException.
        val result = graphQLUtils.parseResponse(response, query)
        return (result as DetailRenlaLioUpdateQuery.Data).toUpdateModel(
            currentTime = timestamp
        )
    }

}
