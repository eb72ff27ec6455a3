package app.odds

import app.adapter.EnumAdapterFour
import app.graphql.DetailEventPreviewOnEventQuery
import graphql.Adapters
import graphql.CustomScalarAdapters
import transport.JsonWriter

/**
 * Writes the variables of DetailEventPreviewOnEventQuery. withDefaultValues is not used, so all
 * three variables are always written.
 */
object EventVariablesAdapter2 {
    fun toJson(
        writer: JsonWriter,
        value: DetailEventPreviewOnEventQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // eventId and projectId are written with the ID adapter, while previewTypeId uses
        // EnumAdapterFour.
        writer.name("eventId")
        Adapters.IdAdapter.toResponse(writer, customScalarAdapters, value.eventId)
        writer.name("projectId")
        Adapters.IdAdapter.toResponse(writer, customScalarAdapters, value.projectId)
        writer.name("previewTypeId")
        EnumAdapterFour.toResponse(writer, customScalarAdapters, value.previewTypeId)
    }
}
