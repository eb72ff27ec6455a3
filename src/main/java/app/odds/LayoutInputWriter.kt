package app.odds

import app.graphql.FsNewsEventDetailByIdQuery
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.Optional
import transport.JsonWriter
import app.adapter.DaysEnumAdapter

/**
 * Writes the variables of FsNewsEventDetailByIdQuery. The caller must open and close the enclosing
 * object.
 */
object LayoutInputWriter {
    fun write(writer: JsonWriter, value: FsNewsEventDetailByIdQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("entityId")
        Adapters.idAdapter.toJson(writer, customScalarAdapters, value.entityId)
        writer.name("projectId")
        Adapters.idAdapter.toJson(writer, customScalarAdapters, value.projectId)
        writer.name("layoutTypeId")
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.layoutTypeId)
        // A present days value is written even when it holds null. An absent one is omitted unless
        // defaults are requested.
        if (value.days is Optional.Present) {
            writer.name("days")
            Adapters.optional(DaysEnumAdapter).toJson(writer, customScalarAdapters, value.days)

        } else if (withDefaultValues) {
            writer.name("days")
            // The default is written as a plain string, not through DaysEnumAdapter.
            Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, "LAST_30_DAYS")

        }
    }
}
