/*
 * Writes the eventId and projectId variables of DetailPredictedLineupsQuery through AnyAdapter as
 * two name/value pairs, inside a JSON object that the caller has already opened and must close.
 */
package app.odds

import app.graphql.DetailPredictedLineupsQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

public object EventProjectInputAdapter2 {
  public fun write(
    writer: JsonWriter,
    value: DetailPredictedLineupsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    writer.name("eventId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.eventId)
    writer.name("projectId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
  }
}
