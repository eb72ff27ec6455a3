package app.odds

import app.graphql.DetailSummaryOddsStatsQuery
import graphql.Adapters
import graphql.CustomScalarAdapters
import transport.JsonWriter

object EventProjectAdapter {
    fun writeEventProject(writer: JsonWriter, value: DetailSummaryOddsStatsQuery, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        // Only eventId and projectId are written, in this order; withDefaults is not consulted
        // here.
        writer.name("eventId")
        Adapters.stringResponseAdapter.toJson(writer, customScalarAdapters, value.eventId)
        writer.name("projectId")
        Adapters.stringResponseAdapter.toJson(writer, customScalarAdapters, value.projectId)
    }
}
