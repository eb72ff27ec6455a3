package app.odds

import app.graphql.DetailLineupsUpdateQuery
import graphql.Adapters
import graphql.CustomScalarAdapters
import transport.JsonWriter

/**
 * Writes the variables of the lineups update query; withDefaultValues is not read, and both IDs
 * are always written.
 */
object EventVariablesAdapter4 {

    fun write(writer: JsonWriter, value: DetailLineupsUpdateQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("eventId")
        Adapters.IdAdapter.toJson(writer, customScalarAdapters, value.eventId)
        writer.name("projectId")
        Adapters.IdAdapter.toJson(writer, customScalarAdapters, value.projectId)
    }
}
