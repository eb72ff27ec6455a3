package app.odds

import app.graphql.NewsArticleByIdQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes the query variables for NewsArticleByIdQuery; withDefaults is not read, so both ids are
 * always written.
 */
object ArticleProjectInputAdapter {
  fun writeVariables(writer: JsonWriter, value: NewsArticleByIdQuery, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
    writer.name("articleId")
    // Both ids are written as ID scalars through IdAdapter.
    StringAdapter.toJson(writer, customScalarAdapters, value.articleId)
    writer.name("projectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.projectId)
  }
}
