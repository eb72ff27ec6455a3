/*
 * Turns a raw GraphQL subscription push into an UpdateData. The payload is parsed as
 * EventRenlaLioUpdateSubscription data, then mapped with the current time into a model and eTag
 * pair. The result is wrapped with fixed push flags.
 */
package app.graphql2

import app.datastream.UpdateData
import app.graphql.EventRenlaLioUpdateSubscription
import app.lineup2.toPairModel
import app.push4.PushParser
import graphql.client.DefaultResponseParser
import graphql.client.GraphQLUtils

class GraphQLEventParser(
    private val graphQLUtils: GraphQLUtils = DefaultResponseParser,
    private val currentTimeInMillisProvider: () -> Long = { kotlinx.datetime.Clock.System.now().toEpochMilliseconds() },
) : PushParser {

    override fun resolve(content: String): UpdateData {
        // A payload that parses to any other type fails this cast with ClassCastException.
        val result = graphQLUtils.parseJson(content, EventRenlaLioUpdateSubscription()) as EventRenlaLioUpdateSubscription.Data
        val lineupsModel = result.toPairModel(currentTimeInMillisProvider())

        // shouldUpdate and pushEnabled are always true and pollingInterval is null, whatever the
        // payload holds.
        return UpdateData(
            response = UpdateData.Response.Data(lineupsModel.first),
            shouldUpdate = true,
            eTag = lineupsModel.second,
            pushEnabled = true,
            pollingInterval = null,
            resyncDataMap = @Suppress("UNCHECKED_CAST") (lineupsModel.first.resyncDataMap as Map<String, UpdateData.ResyncData>)
        )
    }
}
