/*
 * Resolves summary odds and stats pushes by parsing the payload as
 * EventSummaryOddsStatsSubscription data and mapping it with the current epoch-millisecond time.
 * The model and eTag are then wrapped in an UpdateData.
 */
package app.graphql2

import app.datastream.UpdateData
import app.graphql.EventSummaryOddsStatsSubscription
import app.mapper3.toPair
import app.push4.PushParser
import graphql.client.DefaultResponseParser
import graphql.client.GraphQLUtils

class GraphQLSummaryParser(
    private val graphQLUtils: GraphQLUtils = DefaultResponseParser,
    private val currentTimeInMillisProvider: () -> Long = { kotlinx.datetime.Clock.System.now().toEpochMilliseconds() },
) : PushParser {

    override fun resolve(content: String): UpdateData {
        val result = graphQLUtils.parseJson(content, EventSummaryOddsStatsSubscription()) as EventSummaryOddsStatsSubscription.Data
        val oddsModel = result.toPair(currentTimeInMillisProvider())

        // Unlike the lineup parsers, this one produces no resync data, so resyncDataMap is always
        // empty.
        return UpdateData(
            response = UpdateData.Response.Data(oddsModel.first),
            shouldUpdate = true,
            eTag = oddsModel.second,
            pushEnabled = true,
            pollingInterval = null,
            resyncDataMap = emptyMap()
        )
    }
}
