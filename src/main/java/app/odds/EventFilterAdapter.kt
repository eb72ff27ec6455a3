/*
 * Writes a DetailZenroLinQuery's variables into a JSON object that the caller must already have
 * begun on writer, since each step emits a name and then its value. The two ids go through
 * AnyAdapter and the two geo codes through StringAdapter, in this fixed order.
 */
package app.odds

import app.graphql.DetailZenroLinQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object EventFilterAdapter {

    fun writeVariables(
        writer: JsonWriter,
        value: DetailZenroLinQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        value.apply {
            writer.name("eventId")
            AnyAdapter.toJson(writer, customScalarAdapters, eventId)
            writer.name("projectId")
            AnyAdapter.toJson(writer, customScalarAdapters, projectId)
            // StringAdapter takes a non-null String, so both geo codes must hold a value.
            writer.name("geoIpCode")
            StringAdapter.toJson(writer, customScalarAdapters, geoIpCode)
            writer.name("geoIpSubdivisionCode")
            StringAdapter.toJson(writer, customScalarAdapters, geoIpSubdivisionCode)
        }
    }
}
