/*
 * Writes the article header query's two variables, articleId then projectId, as name/value pairs
 * into a JSON object the caller has already opened. AnyAdapter serializes each value by its
 * runtime type.
 */
package app.odds

import app.graphql.FsNewsArticleHeaderByIdQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object ArticleIdVariablesAdapter {

    fun write(writer: JsonWriter, value: FsNewsArticleHeaderByIdQuery, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        writer.name("articleId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.articleId)
        writer.name("projectId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
    }

}
