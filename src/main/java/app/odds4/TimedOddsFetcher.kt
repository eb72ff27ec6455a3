/*
 * Fetches lineups for one event with a GraphQL query on the data service and builds a LineupsModel
 * through createMatchModel. It passes the base image URL, the fetch time and the x-update-etag and
 * x-update response headers. No cached headers or settings are used, and a non-OK response throws
 * ApiException with its status code.
 */
package app.odds4

import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import app.draw.EventKey
import app.errors2.ApiException
import app.graphql.DetailLineupsQuery
import app.http.ServiceType
import app.http.isOk
import app.lineups.LineupsModel
import app.mapping2.createMatchModel
import store.StringFetcher

class TimedOddsFetcher(
    private val sportId: Int,
    private val baseImageUrl: String,
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val graphQLUtils: GraphQLUtils = DefaultResponseParser,
    private val currentTimeInMillisProvider: () -> Long = { kotlinx.datetime.Clock.System.now().toEpochMilliseconds() }
) : StringFetcher<EventKey, LineupsModel> {

    override suspend fun fetch(key: EventKey): LineupsModel {
        val query = DetailLineupsQuery(key.eventId, sportId)
        val results = graphQLQueryExecutor.execute(
            ServiceType.DATA_SERVICE,
            query
        )
        return if (results.isOk()) {
            // The clock is read only after an OK response, so the timestamp marks when the data
            // arrived, not when the request began.
            graphQLUtils.parseResponse(results, query).createMatchModel(
                baseImageUrl,
                currentTimeInMillisProvider(),
                results.headers["x-update-etag"],
                results.headers["x-update"] == "1"
            )
        } else
            throw ApiException(results.statusCode)
    }

}
