/*
 * Writes the eventId and projectId variables of DetailDuelBaseQuery as name/value pairs, in that
 * order, into a JSON object the caller has already begun; both are always emitted through
 * AnyAdapter.
 */
package app.odds

import app.graphql.DetailDuelBaseQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object EventProjectInputWriter {
    fun write(writer: JsonWriter, value: DetailDuelBaseQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("eventId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.eventId)
        writer.name("projectId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)

    }
}
