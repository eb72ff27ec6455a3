/*
 * Writes the participantId and projectId variables of a PlayerProfileQuery by name, each through
 * AnyAdapter. withDefaults is not read, so both are always written.
 */
package app.odds

import app.graphql.PlayerProfileQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object ParticipantProjectInputAdapter {
  fun writeVariables(writer: JsonWriter, value: PlayerProfileQuery, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
    writer.name("participantId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.participantId)
    writer.name("projectId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
  }
}
