/*
 * Fetches summary odds statistics for one event from the data service. It converts them into a
 * stats model stamped with the current time and the server's update hints. serviceId and the
 * executor are copied into private fields in init instead of being constructor properties. A
 * non-OK response throws ApiException with its status code.
 */
package app.odds4

import app.draw.EventKey
import app.errors2.ApiException
import app.graphql.DetailSummaryOddsStatsQuery
import app.http.ServiceType
import app.http.isOk
import app.mapper3.toStatsModel
import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import kotlinx.datetime.Clock
import store.StringFetcher

class TimedUpdateInfoFetcher (
    serviceId: Int,
    graphQLQueryExecutor: GraphQLQueryExecutor,
    private val graphQLUtils: GraphQLUtils = DefaultResponseParser,
    private val currentTimeInMillisProvider: () -> Long = ::currentTimeMillis,
) : StringFetcher<EventKey, Any> {

    private val serviceId: Int
    private val queryExecutor: GraphQLQueryExecutor

    init {
        this.serviceId = serviceId
        this.queryExecutor = graphQLQueryExecutor
    }

    override suspend fun fetch(key: EventKey): Any {
        val query = DetailSummaryOddsStatsQuery(key.eventId, this.serviceId)
        val response = queryExecutor.execute(ServiceType.DATA_SERVICE, query)

        if (!response.isOk()) {
            throw ApiException(response.statusCode)
        }

        // The timestamp is read after parsing. eTag is null when x-update-etag is absent, and
        // shouldUpdate is true only when x-update is exactly "1".
        return (graphQLUtils.parseResponse(response, query) as DetailSummaryOddsStatsQuery.Data).toStatsModel(
            timestamp = currentTimeInMillisProvider(),
            eTag = response.headers["x-update-etag"] as String?,
            shouldUpdate = response.headers["x-update"] == "1"
        )
    }

    companion object {
        /**
         * Default clock, giving epoch milliseconds from the system clock.
         */
        private fun currentTimeMillis(): Long = Clock.System.now().toEpochMilliseconds()
    }
}
