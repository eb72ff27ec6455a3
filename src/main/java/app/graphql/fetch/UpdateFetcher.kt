package app.graphql.fetch

import app.datastream.UpdateDataKey
import app.feed4.FeedFetcher
import app.feed4.GraphQlFeedFetcher
import app.graphql.PritaVexResultsUpdateQuery
import app.league.detail.SelvaNorKey
import app.match.mapper.TournamentStandingsMapper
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
            tournamentId = (key.dataKey as SelvaNorKey).tournamentStageId ,
            partnerId = channelId,
        )

        // Delegates the request and status handling to the feed fetcher; this class only supplies
        // the query and the mapping.
        return updateFetcher.fetch(
                request = updateQuery,
                updateMapping = { response, timestamp ->
                    TournamentStandingsMapper.toUpdate(graphQLUtils.parseResponse(response, updateQuery), timestamp)
                },
                key = key,
                isEtagNeeded = false,
                valuesMapFactory = { mapOf() }
            )
    }
}
