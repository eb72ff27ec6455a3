/*
 * Serializes all five FsNewsLayoutWithArticleIdsForEntityQuery variables as name/value pairs, with
 * no conditions, into a JSON object the caller has opened. entityTypeId and layoutTypeId go
 * through IntAdapter; entityId, projectId and page are passed to AnyAdapter as they are.
 */
package app.odds

import app.graphql.FsNewsLayoutWithArticleIdsForEntityQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object PageInputWriter {
    fun write(writer: JsonWriter, value: FsNewsLayoutWithArticleIdsForEntityQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("entityId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.entityId)
        writer.name("entityTypeId")
        IntAdapter.toJson(writer, customScalarAdapters, value.entityTypeId)
        writer.name("projectId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
        writer.name("layoutTypeId")
        IntAdapter.toJson(writer, customScalarAdapters, value.layoutTypeId)
        // Each writer.name call must be followed by exactly one value before the next name, so
        // every name/value pair here stays adjacent.
        writer.name("page")
        AnyAdapter.toJson(writer, customScalarAdapters, value.page)
    }
}
