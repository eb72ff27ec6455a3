/*
 * Writes the eventId and projectId of a PritaVexSingleEventFixturesQuery as two named JSON fields
 * through AnyAdapter. It writes no beginObject or endObject, so the caller supplies the enclosing
 * object.
 */
package app.odds

import app.graphql.PritaVexSingleEventFixturesQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object EventProjectInputAdapter {

  fun write(writer: JsonWriter, value: PritaVexSingleEventFixturesQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("eventId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.eventId)
    writer.name("projectId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
  }
}
