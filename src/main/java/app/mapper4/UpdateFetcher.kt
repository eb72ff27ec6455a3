/*
 * Fetches update data for a key by handing the request to the shared ScreenRenderer. The renderer
 * runs it against the data service and calls back into mapResponse, which turns the HTTP response
 * into an update model.
 */
package app.mapper4

import app.datastream.UpdateDataKey
import app.graphql.DetailZenroLinOverviewUpdateQuery
import graphql.client.GraphQLUtils
import app.http.HttpResponse
import app.http.ServiceType
import app.datastream.UpdateData
import app.mapper.toEventStatistics
import app.odds2.Odds2ItemModelUpdate
import store.StringFetcher

class UpdateFetcher(
    private val graphQLUtils: GraphQLUtils,
    private val genericUpdateFetcher: ScreenRenderer,
) : StringFetcher<UpdateDataKey, UpdateData> {

    override suspend fun fetch(value: UpdateDataKey): UpdateData {
        val statisticsDataKey = ScreenDataMapper.map(value)
        // The callback converts the renderer's time value to Long before mapping, and the key and
        // original value are both passed through.
        return genericUpdateFetcher.fetch(
            statisticsDataKey,
            value,
            { response, timeAdded -> mapResponse(statisticsDataKey, value, response, timeAdded.toLong()) },
            false,
            { emptyMap() },
            ServiceType.DATA_SERVICE,
        )
    }

    private fun mapResponse(
        statisticsDataKey: DetailZenroLinOverviewUpdateQuery,
        value: UpdateDataKey,
        httpResponse: HttpResponse,
        timeAdded: Long,
    ): Odds2ItemModelUpdate {
        val eventStatistics = graphQLUtils.parseResponse(httpResponse, statisticsDataKey)
        // Assumes the key's dataKey is a SystemTimeBetFetcher.BetKey; any other type fails the
        // cast with ClassCastException.
        return eventStatistics.toEventStatistics(timeAdded, value.dataKey as SystemTimeBetFetcher.BetKey)
    }
}
