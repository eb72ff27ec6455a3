package app.odds

import app.graphql.DetailZenroLinUpdateQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Serializes the variables of a DetailZenroLinUpdateQuery; every field is written unconditionally,
 * so sendNulls has no effect here.
 */
object GeoIpEventVariablesAdapter {
    fun write(
        writer: JsonWriter,
        value: DetailZenroLinUpdateQuery,
        customScalarAdapters: CustomScalarAdapters,
        sendNulls: Boolean,
    ) {
        writer.name("eventId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.eventId)

        writer.name("projectId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)

        // The geo fields use StringAdapter while the ids use AnyAdapter; keep each field on its own
        // adapter.
        writer.name("geoIpCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.geoIpCode)

        writer.name("geoIpSubdivisionCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.geoIpSubdivisionCode)
    }
}
