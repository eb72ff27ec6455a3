/*
 * Writes eventId then projectId of a DetailSummaryOddsStatsQuery as named JSON values through
 * AnyAdapter; it writes no object braces, so the caller must already have begun the enclosing
 * object.
 */
package app.odds

import app.graphql.DetailSummaryOddsStatsQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object EventProjectAdapter {
    fun writeEventProject(writer: JsonWriter, value: DetailSummaryOddsStatsQuery, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        writer.name("eventId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.eventId)
        writer.name("projectId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
    }
}
