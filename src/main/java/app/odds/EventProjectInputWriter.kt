package app.odds

import app.graphql.DetailDuelBaseQuery
import graphql.Adapters
import graphql.CustomScalarAdapters
import transport.JsonWriter

/**
 * Writes only eventId and projectId. withDefaultValues is not read, because neither field has a
 * default.
 */
object EventProjectInputWriter {
    fun write(writer: JsonWriter, value: DetailDuelBaseQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("eventId")
        Adapters.idAdapter.toJson(writer, customScalarAdapters, value.eventId)
        writer.name("projectId")
        Adapters.idAdapter.toJson(writer, customScalarAdapters, value.projectId)

    }
}
