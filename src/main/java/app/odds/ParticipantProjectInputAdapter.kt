package app.odds

import app.graphql.PlayerProfileQuery
import graphql.Adapters
import graphql.CustomScalarAdapters
import transport.JsonWriter

/**
 * Writes the query variables for PlayerProfileQuery; withDefaults is not read, so both ids are
 * always written.
 */
object ParticipantProjectInputAdapter {
  fun writeVariables(writer: JsonWriter, value: PlayerProfileQuery, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
    writer.name("participantId")
    // Both ids are written as ID scalars through IdAdapter.
    Adapters.IdAdapter.toJson(writer, customScalarAdapters, value.participantId)
    writer.name("projectId")
    Adapters.IdAdapter.toJson(writer, customScalarAdapters, value.projectId)
  }
}
