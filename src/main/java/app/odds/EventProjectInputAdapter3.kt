package app.odds

import app.graphql.DetailPMSStaticQuery
import graphql.Adapters
import graphql.CustomScalarAdapters
import transport.JsonWriter

/**
 * Writes only eventId and projectId as IDs; the caller owns the surrounding object, and
 * writeUndefined is ignored.
 */
object EventProjectInputAdapter3 {
  fun writeInput(
    writer: JsonWriter,
    value: DetailPMSStaticQuery,
    customScalarAdapters: CustomScalarAdapters,
    writeUndefined: Boolean,
  ) {
    writer.name("eventId")
    Adapters.idAdapter.toJson(writer, customScalarAdapters, value.eventId)
    writer.name("projectId")
    Adapters.idAdapter.toJson(writer, customScalarAdapters, value.projectId)
  }
}
