/*
 * Builds an odds update query for one event and passes it to an UpdateFetcher, which is a
 * GraphQlFeedFetcher on the given executor by default. The update fetcher calls back
 * responseParser with the response and a current time, and the parsed result is mapped with
 * toModel. Odds settings and filters come from the Koin-injected cache.
 */
package app.odds4

import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import app.datastream.UpdateData
import app.datastream.UpdateDataKey
import app.deeplink.ImageCache
import app.draw.EventKey
import app.feed4.GraphQlFeedFetcher
import app.feed4.UpdateFetcher
import app.graphql.DetailZenroLinUpdateQuery
import app.mapper2.toModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import store.StringFetcher

class CachedUpdateOddsFetcher(
    private val sportId: Int,
    graphQLQueryExecutor: GraphQLQueryExecutor,
    private val updateFetcher: UpdateFetcher = GraphQlFeedFetcher(graphQLQueryExecutor),
    private val graphQLUtils: GraphQLUtils = DefaultResponseParser
) : StringFetcher<UpdateDataKey, UpdateData>, KoinComponent {
    private val cache by inject<ImageCache>()

    override suspend fun fetch(key: UpdateDataKey): UpdateData {
        val cache = this.cache
        // The cast throws ClassCastException unless the key's dataKey is an EventKey.
        val query = DetailZenroLinUpdateQuery(
            (key.dataKey as EventKey).eventId, sportId,
            cache.oddsSettings,
            cache.oddsFilters
        )
        // The unnamed boolean is true here, while the lineup update fetcher passes false. The
        // resyncMapper always returns an empty map, so no resync data is taken from the parsed
        // model.
        return updateFetcher.fetch(
            query,
            key,
            responseParser = { response, currentTimeMillis ->
                graphQLUtils.parseResponse(response, query).toModel(currentTimeMillis)
            },
            true,
            resyncMapper = { emptyMap() }
        )
    }
}
