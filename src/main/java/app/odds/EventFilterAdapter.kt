package app.odds

import app.graphql.DetailZenroLinQuery
import graphql.Adapters
import graphql.CustomScalarAdapters
import transport.JsonWriter

object EventFilterAdapter {

    fun writeVariables(
        writer: JsonWriter,
        value: DetailZenroLinQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        // Writes the four query variables as name/value pairs; withDefaults is not consulted, so
        // every variable is written on every call, including null geo codes passed to the string
        // adapter.
        value.apply {
            writer.name("eventId")
            Adapters.idAdapter.toJson(writer, customScalarAdapters, eventId)
            writer.name("projectId")
            Adapters.idAdapter.toJson(writer, customScalarAdapters, projectId)
            writer.name("geoIpCode")
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, geoIpCode)
            writer.name("geoIpSubdivisionCode")
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, geoIpSubdivisionCode)
        }
    }
}
