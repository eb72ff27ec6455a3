package app.odds

import app.graphql.FsNewsArticleByIdQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes the query variables for FsNewsArticleByIdQuery; withDefaults is not read, so both ids are
 * always written.
 */
object ArticleProjectInputAdapter {
  fun writeVariables(writer: JsonWriter, value: FsNewsArticleByIdQuery, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
    writer.name("articleId")
    // Both ids are written as ID scalars through IdAdapter.
    AnyAdapter.toJson(writer, customScalarAdapters, value.articleId)
    writer.name("projectId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
  }
}
