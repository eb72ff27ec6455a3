package app.odds

import app.graphql.DetailPMSPlayerStaticQuery
import graphql.Adapters
import graphql.CustomScalarAdapters
import transport.JsonWriter

/**
 * Writes this query's variables as consecutive JSON names and values; the caller opens and closes
 * the enclosing object, and writeUndefined is not consulted.
 */
object ProjectEventPlayerInputAdapter {
  fun writeInput(
    writer: JsonWriter,
    value: DetailPMSPlayerStaticQuery,
    customScalarAdapters: CustomScalarAdapters,
    writeUndefined: Boolean,
  ) {
    writer.name("eventId")
    Adapters.idAdapter.toJson(writer, customScalarAdapters, value.eventId)
    writer.name("playerId")
    Adapters.idAdapter.toJson(writer, customScalarAdapters, value.playerId)
    writer.name("projectId")
    Adapters.idAdapter.toJson(writer, customScalarAdapters, value.projectId)
  }
}
