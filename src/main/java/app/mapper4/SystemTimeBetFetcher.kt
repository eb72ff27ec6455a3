/*
 * Fetches an updatable event model for one bet selection from the data service. The key is mapped
 * to a query, and a non-OK status is thrown as ApiException. The parsed data is then mapped
 * together with the clock's current time and two update headers.
 */
package app.mapper4

import app.errors2.ApiException
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import app.http.ServiceType
import app.http.isOk
import app.mapper.toEventModel
import app.odds2.Odds2ItemModelUpdatable
import app.time.Clock
import store.StringFetcher

class SystemTimeBetFetcher(
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val graphQLUtils: GraphQLUtils,
    private val systemTimeProvider: Clock,
) : StringFetcher<SystemTimeBetFetcher.BetKey, Odds2ItemModelUpdatable?> {

    override suspend fun fetch(value: BetKey): Odds2ItemModelUpdatable? {
        val eventOnEvent2 = TabStateMapper.map(value)
        val httpResponse = graphQLQueryExecutor.execute(ServiceType.DATA_SERVICE, eventOnEvent2)
        if (!httpResponse.isOk()) {
            throw ApiException(httpResponse.statusCode)
        }
        val eventOnEvent2Data = graphQLUtils.parseResponse(httpResponse, eventOnEvent2)
        // The etag is null when its header is missing; the update flag is true only when x-update
        // is exactly "1".
        return eventOnEvent2Data.toEventModel(
            value,
            systemTimeProvider.currentTimeMillis(),
            httpResponse.headers["x-update-etag"] as String?,
            httpResponse.headers["x-update"] == "1",
        )
    }

    data class BetKey(
        val eventId: String,
        val bookmakerId: Int,
        val betType: String,
        val betScope: String,
    )
}
