/*
 * Writes the eventId and providerId of a DetailPMSStatsQuery as two named JSON fields through
 * AnyAdapter. It writes no object braces, so the caller must have opened the enclosing object.
 */
package app.odds

import app.graphql.DetailPMSStatsQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object EventProviderInputAdapter {

  fun write(writer: JsonWriter, value: DetailPMSStatsQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("eventId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.eventId)
    writer.name("providerId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.providerId)
  }
}
