package app.odds

import app.graphql.NewsUniversalLayoutQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

object EntityFilterAdapter {

    @Suppress("UNCHECKED_CAST")
    fun writeVariables(
        writer: JsonWriter,
        value: NewsUniversalLayoutQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        // Writes entity, type, project, layout and page variables unconditionally, in this fixed
        // order; perPage alone is optional and depends on its Optional subtype.
        value.apply {
            writer.name("entityId")
            AnyAdapter.toJson(writer, customScalarAdapters, entityId)
            writer.name("entityTypeId")
            IntAdapter.toJson(writer, customScalarAdapters, entityTypeId)
            writer.name("projectId")
            AnyAdapter.toJson(writer, customScalarAdapters, projectId)
            writer.name("layoutTypeId")
            IntAdapter.toJson(writer, customScalarAdapters, layoutTypeId)
            writer.name("page")
            AnyAdapter.toJson(writer, customScalarAdapters, page)
            // perPage is only written when a value was explicitly supplied
            if (perPage is Optional.Present<*>) {
                writer.name("perPage")
                // The smart cast is not relied on, so the explicit cast guarantees the non-null
                // adapter receives a Present value.
                NullableAnyAdapter.present().toJson(
                    writer,
                    customScalarAdapters,
                    perPage as Optional.Present<Any?>
                )
            }
        }
    }
}
