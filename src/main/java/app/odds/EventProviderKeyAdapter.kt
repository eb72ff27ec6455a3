/*
 * Writes the variables of DetailPMSUpdateQuery as name/value pairs inside a JSON object that the
 * caller opens and closes. eventId and providerId are written on every call, and etag only when it
 * was supplied.
 */
package app.odds

import app.graphql.DetailPMSUpdateQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

public object EventProviderKeyAdapter {
  public fun write(
    writer: JsonWriter,
    value: DetailPMSUpdateQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    writer.name("eventId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.eventId)
    writer.name("providerId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.providerId)
    // An Absent etag leaves out the key entirely, while Optional.Present(null) still writes
    // "etag": null, so the server receives these two cases differently.
    if (value.etag is Optional.Present<*>) {
      writer.name("etag")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.etag as Optional.Present<String?>)
    }
  }
}
