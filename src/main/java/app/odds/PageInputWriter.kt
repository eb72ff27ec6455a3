package app.odds

import app.graphql.FsNewsLayoutWithArticleIdsForEntityQuery
import graphql.Adapters
import graphql.CustomScalarAdapters
import transport.JsonWriter

/**
 * Writes all five variables in a fixed order. page goes through the id adapter, not the int
 * adapter.
 */
object PageInputWriter {
    fun write(writer: JsonWriter, value: FsNewsLayoutWithArticleIdsForEntityQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("entityId")
        Adapters.idAdapter.toJson(writer, customScalarAdapters, value.entityId)
        writer.name("entityTypeId")
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.entityTypeId)
        writer.name("projectId")
        Adapters.idAdapter.toJson(writer, customScalarAdapters, value.projectId)
        writer.name("layoutTypeId")
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.layoutTypeId)
        writer.name("page")
        Adapters.idAdapter.toJson(writer, customScalarAdapters, value.page)
    }
}
