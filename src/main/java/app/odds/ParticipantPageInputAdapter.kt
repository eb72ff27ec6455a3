/*
 * Writes a ParticipantPageInput's participantId, projectId and page, in that order, as name and
 * value pairs through AnyAdapter, into a JSON object that the caller has already opened and must
 * close.
 */
package app.odds

import app.graphql.ParticipantPageInput
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object ParticipantPageInputAdapter {
  public fun writeParticipantPage(
    writer: JsonWriter,
    value: ParticipantPageInput,
    customScalarAdapters: CustomScalarAdapters,
    isOptimizedVariables: Boolean,
  ) {
    writer.name("participantId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.participantId)
    writer.name("projectId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
    writer.name("page")
    AnyAdapter.toJson(writer, customScalarAdapters, value.page)
  }
}
