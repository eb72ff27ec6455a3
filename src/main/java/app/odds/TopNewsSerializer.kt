package app.odds

import app.graphql.TopNewsArticlesQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes the only variable of TopNewsArticlesQuery, projectId. It is required, so it is always
 * written and withDefaults is not read.
 */
object TopNewsSerializer {
    fun write(
        writer: JsonWriter,
        value: TopNewsArticlesQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        writer.name("projectId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
    }
}
