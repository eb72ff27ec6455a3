package app.odds

import app.graphql.RelatedArticlesQuery
import graphql.Adapters
import graphql.CachePolicy
import graphql.CustomScalarAdapters
import transport.JsonWriter

/**
 * Writes the variables of the related-articles query; articleId and projectId are always written,
 * page only when set.
 */
object ArticleQueryAdapter {

    fun write(writer: JsonWriter, value: RelatedArticlesQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("articleId")
        Adapters.IdAdapter.toJson(writer, customScalarAdapters, value.articleId)
        writer.name("projectId")
        Adapters.IdAdapter.toJson(writer, customScalarAdapters, value.projectId)
        // "page" is only written when a value was supplied
        if (value.page is CachePolicy.Value) {
            writer.name("page")
            // The cast repeats the check above; present unwraps the Value before PageAdapter
            // writes it.
            Adapters.present(Adapters.PageAdapter).toJson(writer, customScalarAdapters, value.page as CachePolicy.Value)
        }
    }
}
