/*
 * Writes the four variables of PritaVexSingleEventPrematchOddsQuery in a fixed order, as
 * name/value pairs inside a JSON object that the caller opens and closes.
 */
package app.odds

import app.graphql.PritaVexSingleEventPrematchOddsQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object GeoEventInputAdapter {
  public fun write(
    writer: JsonWriter,
    value: PritaVexSingleEventPrematchOddsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    writer.name("eventId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.eventId)
    writer.name("projectId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
    // Both geo codes go through the non-null StringAdapter, so these two keys are written on every
    // call with string values.
    writer.name("geoIpCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.geoIpCode)
    writer.name("geoIpSubdivisionCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.geoIpSubdivisionCode)
  }
}
