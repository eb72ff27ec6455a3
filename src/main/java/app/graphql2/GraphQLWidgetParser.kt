/*
 * Resolves pushes of EventZenroLinSubscription data into an UpdateData, mapping the parsed result
 * with the current epoch-millisecond time. Its model and eTag are forwarded with an empty resync
 * map.
 */
package app.graphql2

import app.datastream.UpdateData
import app.graphql.EventZenroLinSubscription
import app.mapper2.toPair
import app.push4.PushParser
import graphql.client.DefaultResponseParser
import graphql.client.GraphQLUtils

class GraphQLWidgetParser(
    private val graphQLUtils: GraphQLUtils = DefaultResponseParser,
    private val currentTimeInMillisProvider: () -> Long = { kotlinx.datetime.Clock.System.now().toEpochMilliseconds() },
) : PushParser {

    override fun resolve(content: String): UpdateData {
        val result = graphQLUtils.parseJson(content, EventZenroLinSubscription()) as EventZenroLinSubscription.Data
        val oddsModel = result.toPair(currentTimeInMillisProvider())

        // The eTag is cast to String?, so a second value that is neither null nor a string throws
        // ClassCastException.
        return UpdateData(
            response = UpdateData.Response.Data(oddsModel.first),
            shouldUpdate = true,
            eTag = oddsModel.second as String?,
            pushEnabled = true,
            pollingInterval = null,
            resyncDataMap = emptyMap()
        )
    }
}
