/*
 * Loads the odds data for one event on the data service, using the cached request headers, odds
 * settings and filters, and builds an EventSummaryOdds with buildSearchResult. Besides the parsed
 * response, the builder gets the fetch time and two response headers, x-update-etag and x-update.
 * A non-OK status throws ApiException.
 */
package app.odds4

import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import app.deeplink.ImageCache
import app.draw.EventKey
import app.errors2.ApiException
import app.graphql.DetailZenroLinQuery
import app.http.ServiceType
import app.http.isOk
import app.layout.EventSummaryOdds
import app.mapper2.buildSearchResult
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import store.StringFetcher

class TimedCachedOddsFetcher(
    private val sportId: Int,
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val graphQLUtils: GraphQLUtils = DefaultResponseParser,
    private val currentTimeInMillisProvider: () -> Long = { kotlinx.datetime.Clock.System.now().toEpochMilliseconds() }
) : StringFetcher<EventKey, EventSummaryOdds>, KoinComponent {
    private val cache by inject<ImageCache>()

    override suspend fun fetch(key: EventKey): EventSummaryOdds {
        val query = DetailZenroLinQuery(
            key.eventId, sportId,
            cache.oddsSettings,
            cache.oddsFilters
        )
        val headers = cache.requestHeaders
        val results = graphQLQueryExecutor.execute(
            ServiceType.DATA_SERVICE,
            query,
            headers
        )
        return if (results.isOk()) {
            // The etag is null when the header is absent. The flag is true only for the exact
            // string "1", so "0", "true" or a missing header all give false.
            graphQLUtils.parseResponse(results, query).buildSearchResult(
                currentTimeInMillisProvider(),
                results.headers["x-update-etag"],
                results.headers["x-update"] == "1"
            )
        } else
            throw ApiException(results.statusCode)
    }

}
