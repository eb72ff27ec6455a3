/*
 * Fetches fixture updates for a tournament stage by handing a GraphQL update query to an
 * UpdateFetcher. The UpdateFetcher calls back with each response and a timestamp. The callback
 * parses the response and maps it into tournament detail for that timestamp. The executor is used
 * only to build the default feed fetcher.
 */
package app.graphql.fetch

import app.datastream.UpdateData
import app.datastream.UpdateDataKey
import app.feed4.GraphQlFeedFetcher
import app.feed4.UpdateFetcher
import app.graphql.PritaVexFixturesUpdateQuery
import app.league.detail.SelvaNorKey
import app.match.mapper.toTournamentDetail
import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import store.StringFetcher

class GraphQLUpdateFetcher(
    private val sourceId: Int,
    graphQLQueryExecutor: GraphQLQueryExecutor,
    private val graphQLUtils: GraphQLUtils = DefaultResponseParser,
    private val updateFetcher: UpdateFetcher = GraphQlFeedFetcher(graphQLQueryExecutor),
) : StringFetcher<Any, Any> {
    /**
     * A key that is not an UpdateDataKey makes the cast throw.
     */
    override suspend fun fetch(key: Any): UpdateData = fetchWithUpdates(key as UpdateDataKey)

    @Suppress("ThrowsCount")
    suspend fun fetchWithUpdates(key: UpdateDataKey): UpdateData {
        // The wrapped key must hold a SelvaNorKey, or the cast throws.
        val detailKey: SelvaNorKey = key.dataKey as SelvaNorKey
        // The update query is built only from the wrapped key's stage id and the source id.
        val query =
            PritaVexFixturesUpdateQuery(tournamentStageId = detailKey.tournamentStageId, projectId = sourceId)

        // ETags are turned off for this fetch. The resync mapper returns an empty map whatever it
        // is given.
        return updateFetcher.fetch(
            query = query,
            key = key,
            responseParser = {
                    response,
                    timestamp ->
                (graphQLUtils.parseResponse(response, query) as PritaVexFixturesUpdateQuery.Data).toTournamentDetail(timestamp)
            },
            useEtag = false,
            resyncMapper = { emptyMap() }
        )
    }
}
