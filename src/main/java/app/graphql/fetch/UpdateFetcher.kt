/*
 * Fetches incremental tournament-stage updates. It builds an update query and hands it to a feed
 * fetcher, which runs the query and calls back with the response and a timestamp to map into
 * tournament detail. The executor is used only to build the default feed fetcher.
 */
package app.graphql.fetch

import app.datastream.UpdateDataKey
import app.feed4.UpdateFetcher as FeedFetcher
import app.feed4.GraphQlFeedFetcher
import app.graphql.PritaVexResultsUpdateQuery
import app.league.detail.SelvaNorKey
import app.match.mapper.toTournamentDetail
import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import store.StringFetcher

class UpdateFetcher(
    private val channelId: Int,
    graphQLQueryExecutor: GraphQLQueryExecutor,
    private val graphQLUtils: GraphQLUtils = DefaultResponseParser,
    private val updateFetcher: FeedFetcher = GraphQlFeedFetcher(graphQLQueryExecutor)
) : StringFetcher<UpdateDataKey, Any> {
    override suspend fun fetch(key: UpdateDataKey): Any {
        val updateQuery = PritaVexResultsUpdateQuery(
            tournamentStageId = (key.dataKey as SelvaNorKey).tournamentStageId ,
            projectId = channelId,
        )

        // Etags are not used, and a resync maps to an empty map.
        return updateFetcher.fetch(
                query = updateQuery,
                responseParser = { response, timestamp ->
                    graphQLUtils.parseResponse(response, updateQuery).toTournamentDetail(timestamp)
                },
                key = key,
                useEtag = false,
                resyncMapper = { mapOf() }
            )
    }
}
