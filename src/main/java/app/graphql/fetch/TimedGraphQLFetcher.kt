/*
 * Fetches one page of a tournament stage's events over GraphQL and maps it to an event list
 * stamped with the fetch time and the update headers. The clock is an injectable lambda so the
 * timestamp can be fixed. A non-OK response throws ApiException before any parsing.
 */
package app.graphql.fetch

import app.errors2.ApiException
import app.graphql.PritaVexResultsQuery
import app.http.ServiceType
import app.http.isOk
import app.league.detail.SelvaNorEventsKey
import app.match.mapper.toEventList
import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import kotlinx.datetime.Clock
import store.StringFetcher

class TimedGraphQLFetcher(
    private val channelId: Int,
    private val baseImageUrl: String,
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val graphQLUtils: GraphQLUtils = DefaultResponseParser,
    private val currentTimeInMillisProvider: () -> Long = { Clock.System.now().toEpochMilliseconds() }
) : StringFetcher<SelvaNorEventsKey, Any> {

    override suspend fun fetch(key: SelvaNorEventsKey): Any {
        // The channel id and page number are passed as strings, which is what this query's
        // constructor takes.
        val query = PritaVexResultsQuery(
            tournamentStageId = key.tournamentStageId,
            projectId = channelId.toString(),
            page = key.pageNumber.toString()
        )
        val response = graphQLQueryExecutor.execute(ServiceType.DATA_SERVICE, query)
        if (!response.isOk()) {
            throw ApiException(response.statusCode)
        }

        val detail = graphQLUtils.parseResponse(response, query)

        // The etag header may be null; the update flag is true only when x-update is exactly "1".
        return detail.toEventList(
            baseImageUrl,
            key.pageNumber,
            currentTimeInMillisProvider.invoke(),
            response.headers["x-update-etag"],
            response.headers["x-update"] == "1"
        )
    }
}
