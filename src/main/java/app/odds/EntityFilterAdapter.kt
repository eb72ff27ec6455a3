package app.odds

import app.graphql.NewsUniversalLayoutQuery
import graphql.Adapters
import graphql.CachePolicy
import graphql.CustomScalarAdapters
import transport.JsonWriter

object EntityFilterAdapter {

    @Suppress("UNCHECKED_CAST")
    fun writeVariables(
        writer: JsonWriter,
        value: NewsUniversalLayoutQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        // Writes entity, type, project, layout and page variables unconditionally, in this fixed
        // order; perPage alone is optional and depends on its CachePolicy subtype.
        value.apply {
            writer.name("entityId")
            Adapters.idAdapter.toJson(writer, customScalarAdapters, entityId)
            writer.name("entityTypeId")
            Adapters.intAdapter.toJson(writer, customScalarAdapters, entityTypeId)
            writer.name("projectId")
            Adapters.idAdapter.toJson(writer, customScalarAdapters, projectId)
            writer.name("layoutTypeId")
            Adapters.intAdapter.toJson(writer, customScalarAdapters, layoutTypeId)
            writer.name("page")
            Adapters.idAdapter.toJson(writer, customScalarAdapters, page)
            // perPage is only written when a value was explicitly supplied
            if (perPage is CachePolicy.Custom) {
                writer.name("perPage")
                // The smart cast is not relied on, so the explicit cast guarantees the non-null
                // adapter receives a Custom value.
                Adapters.nonNull(Adapters.cachePolicyAdapter).toJson(
                    writer,
                    customScalarAdapters,
                    perPage as CachePolicy.Custom
                )
            }
        }
    }
}
