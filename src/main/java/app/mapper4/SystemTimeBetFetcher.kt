package app.mapper4

import app.errors2.ApiException
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import app.http.ServiceType
import app.http.isOk
import app.mapper.StatisticMapper
import app.time.SystemTimeProvider
import store.StringFetcher

/**
 * Loads event data for a key and stamps it with the current system time, the update etag and the
 * update flag from response headers.
 */
class SystemTimeBetFetcher(
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val graphQLUtils: GraphQLUtils,
    private val systemTimeProvider: SystemTimeProvider,
) : StringFetcher<SystemTimeBetFetcher.Key, EventModel?> {

    override suspend fun fetch(value: Key): EventModel? {
        val eventOnEvent2 = TabStateMapper(value)
        val httpResponse = graphQLQueryExecutor.execute(ServiceType.DATA_SERVICE, eventOnEvent2)
        if (!httpResponse.isOk()) {
            // Unlike the menu fetchers, a non-OK status throws ApiException carrying the status
            // code.
            throw ApiException(httpResponse.statusCode)
        }
        val eventOnEvent2Data = graphQLUtils.parseResponse(httpResponse, eventOnEvent2)
        return StatisticMapper(
            eventOnEvent2Data,
            value,
            systemTimeProvider.currentTimeMillis(),
            httpResponse.headers["x-update-etag"] as String?,
            httpResponse.headers["x-update"] == "1",
        )
    }

    data class Key(
        val eventId: String,
        val bookmakerId: Int,
        val betType: String,
        val betScope: String,
    )
}
