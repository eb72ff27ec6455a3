/*
 * Fetches the full event model for one event from the data service and stamps it with a fetch time
 * and the server's update hints. After an OK response, the data is parsed and the time is read
 * from currentTimeInMillisProvider. The x-update-etag and x-update headers then go to toEventModel
 * along with baseImageUrl. The clock is a constructor parameter that defaults to system epoch
 * milliseconds.
 */
package app.odds4

import app.draw.EventKey
import app.errors2.ApiException
import app.graphql.DetailRenlaLioQuery
import app.http.ServiceType
import app.http.isOk
import app.lineup2.toEventModel
import app.lineups.RenlaLioModel
import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import kotlinx.datetime.Clock
import store.StringFetcher

class TimedUpdateFetcher (
    private val serviceId: Int,
    private val baseImageUrl: String,
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val graphQLUtils: GraphQLUtils = DefaultResponseParser,
    private val currentTimeInMillisProvider: () -> Long = ::currentTimeMillis,
) : StringFetcher<EventKey, RenlaLioModel> {

    override suspend fun fetch(key: EventKey): RenlaLioModel {
        val query = DetailRenlaLioQuery(key.eventId, serviceId)
        val response = graphQLQueryExecutor.execute(ServiceType.DATA_SERVICE, query)

        if (!response.isOk()) {
            throw ApiException(response.statusCode)
        }

        val data = graphQLUtils.parseResponse(response, query)
        // The time is read after parsing, so it marks when the data was ready rather than when the
        // request was sent.
        val timestamp = currentTimeInMillisProvider()
        // The etag is null when the header is absent. shouldUpdate below is true only when
        // x-update equals exactly "1"; a missing header or any other value gives false.
        val etag = response.headers["x-update-etag"] as String?

        return (data as DetailRenlaLioQuery.Data).toEventModel(
            baseImageUrl = baseImageUrl,
            currentTime = timestamp,
            shouldUpdate = response.headers["x-update"] == "1",
            eTag = etag,
        )
    }

    companion object {
        /**
         * Default clock, giving the current system instant as milliseconds since the Unix epoch.
         */
        private fun currentTimeMillis(): Long = Clock.System.now().toEpochMilliseconds()
    }
}
