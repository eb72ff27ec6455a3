/*
 * Resolves lineup update pushes by parsing the payload as EventLineupUpdateSubscription data and
 * handing it to toPair. toPair builds a LineupsModelUpdate from the non-null lineup entries and
 * pairs it with the subscription's eTag.
 */
package app.graphql2

import app.datastream.UpdateData
import app.graphql.EventLineupUpdateSubscription
import app.mapping2.toPair
import app.push4.PushParser
import graphql.client.DefaultResponseParser
import graphql.client.GraphQLUtils

class GraphQLPagesParser(
    private val graphQLUtils: GraphQLUtils = DefaultResponseParser,
    private val currentTimeInMillisProvider: () -> Long = { kotlinx.datetime.Clock.System.now().toEpochMilliseconds() },
) : PushParser {

    override fun resolve(content: String): UpdateData {
        val result = graphQLUtils.parseJson(content, EventLineupUpdateSubscription()) as EventLineupUpdateSubscription.Data
        // toPair always yields a model, with an empty lineup list when no entry carries an update,
        // so the response never holds null here.
        val (lineupsModelUpdate, eTail) = result.toPair(currentTimeInMillisProvider())

        return UpdateData(
            response = UpdateData.Response.Data(lineupsModelUpdate),
            shouldUpdate = true,
            eTag = eTail,
            pushEnabled = true,
            pollingInterval = null,
            resyncDataMap = @Suppress("UNCHECKED_CAST") (lineupsModelUpdate.resyncDataMap as Map<String, UpdateData.ResyncData>)
        )
    }
}
