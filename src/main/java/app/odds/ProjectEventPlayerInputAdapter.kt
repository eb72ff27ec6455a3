/*
 * Writes the eventId, playerId and projectId variables of DetailPMSPlayerStaticQuery as three
 * name/value pairs. It opens no object itself, so the caller must have begun one, and AnyAdapter
 * serializes each value by its runtime type.
 */
package app.odds

import app.graphql.DetailPMSPlayerStaticQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object ProjectEventPlayerInputAdapter {
  fun writeInput(
    writer: JsonWriter,
    value: DetailPMSPlayerStaticQuery,
    customScalarAdapters: CustomScalarAdapters,
    writeUndefined: Boolean,
  ) {
    writer.name("eventId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.eventId)
    writer.name("playerId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.playerId)
    writer.name("projectId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
  }
}
