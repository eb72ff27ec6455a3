/*
 * Writes the eventId and projectId variables of DetailLineupsQuery as JSON name/value pairs, each
 * value through AnyAdapter, into a JSON object that the caller must already have opened.
 */
package app.odds

import app.graphql.DetailLineupsQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object EventVariablesAdapter3 {

  fun writeVariables(
      writer: JsonWriter,
      value: DetailLineupsQuery,
      customScalarAdapters: CustomScalarAdapters,
      withDefaults: Boolean
  ) {
    writer.name("eventId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.eventId)

    writer.name("projectId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
  }
}
