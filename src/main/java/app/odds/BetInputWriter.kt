/*
 * Writes the fields of a DetailZenroLinOverviewUpdateQuery into a JSON object. Four values go
 * through AnyAdapter in a fixed order, and etag is added after them only when it is present.
 */
package app.odds

import app.graphql.DetailZenroLinOverviewUpdateQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

object BetInputWriter {
    fun write(
        writer: JsonWriter,
        value: DetailZenroLinOverviewUpdateQuery,
        customScalarAdapters: CustomScalarAdapters,
        emitDefaults: Boolean,
    ) {
        with(writer) {
            // Only name and value pairs are emitted here, with no beginObject or endObject, so the
            // writer must already be inside an object. The four values before etag are written on
            // every call.
            name("eventId")
            AnyAdapter.toJson(this, customScalarAdapters, value.eventId)
            name("bookmakerId")
            AnyAdapter.toJson(this, customScalarAdapters, value.bookmakerId)
            name("betType")
            AnyAdapter.toJson(this, customScalarAdapters, value.betType)
            name("betScope")
            AnyAdapter.toJson(this, customScalarAdapters, value.betScope)
            // The optional etag is only sent when a value was given
            if (value.etag is Optional.Present) {
                name("etag")
                NullableStringAdapter.present().toJson(
                    writer,
                    customScalarAdapters,
                    value.etag
                )
            }
        }
    }
}
