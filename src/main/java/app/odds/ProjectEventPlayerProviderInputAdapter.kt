package app.odds

import app.graphql.DetailPMSPlayerStatsQuery
import graphql.Adapters
import graphql.CustomScalarAdapters
import transport.JsonWriter

/**
 * Writes eventId, playerId and providerId as ID values inside an object the caller has already
 * opened; writeUndefined is not read.
 */
object ProjectEventPlayerProviderInputAdapter {
  fun writeInput(
    writer: JsonWriter,
    value: DetailPMSPlayerStatsQuery,
    customScalarAdapters: CustomScalarAdapters,
    writeUndefined: Boolean,
  ) {
    writer.name("eventId")
    Adapters.idAdapter.toJson(writer, customScalarAdapters, value.eventId)
    writer.name("playerId")
    Adapters.idAdapter.toJson(writer, customScalarAdapters, value.playerId)
    writer.name("providerId")
    Adapters.idAdapter.toJson(writer, customScalarAdapters, value.providerId)
  }
}
