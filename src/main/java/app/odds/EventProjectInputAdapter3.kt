/*
 * Writes the eventId and projectId variables of DetailPMSStaticQuery as name/value pairs into a
 * JSON object the caller has already opened. AnyAdapter serializes each value by its runtime type.
 */
package app.odds

import app.graphql.DetailPMSStaticQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object EventProjectInputAdapter3 {
  fun writeInput(
    writer: JsonWriter,
    value: DetailPMSStaticQuery,
    customScalarAdapters: CustomScalarAdapters,
    writeUndefined: Boolean,
  ) {
    writer.name("eventId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.eventId)
    writer.name("projectId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
  }
}
