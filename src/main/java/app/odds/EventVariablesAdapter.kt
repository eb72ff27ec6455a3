/*
 * Writes the eventId and projectId variables of a DetailSummaryOddsStatsUpdateQuery as two
 * name/value pairs, in that order, into a JSON object that the caller has already opened on the
 * writer and closes afterwards.
 */
package app.odds

import app.graphql.DetailSummaryOddsStatsUpdateQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object EventVariablesAdapter {
    fun write(writer: JsonWriter, value: DetailSummaryOddsStatsUpdateQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("eventId")
        // Values go through AnyAdapter, so their type is not checked here.
        AnyAdapter.toJson(writer, customScalarAdapters, value.eventId)
        writer.name("projectId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
    }
}
