package app.odds

import app.graphql.NewsArticleByIdQuery
import graphql.Adapters
import graphql.CustomScalarAdapters
import transport.JsonWriter

/**
 * Writes the query variables for NewsArticleByIdQuery; withDefaults is not read, so both ids are
 * always written.
 */
object ArticleProjectInputAdapter {
  fun writeVariables(writer: JsonWriter, value: NewsArticleByIdQuery, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
    writer.name("articleId")
    // Both ids are written as ID scalars through IdAdapter.
    Adapters.IdAdapter.toJson(writer, customScalarAdapters, value.articleId)
    writer.name("projectId")
    Adapters.IdAdapter.toJson(writer, customScalarAdapters, value.projectId)
  }
}
