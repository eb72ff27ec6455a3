package app.odds

import app.graphql.RelatedArticlesQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

/**
 * Writes the variables of the related-articles query; articleId and projectId are always written,
 * page only when set.
 */
object ArticleQueryAdapter {

    fun write(writer: JsonWriter, value: RelatedArticlesQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("articleId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.articleId)
        writer.name("projectId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
        // "page" is only written when a value was supplied
        if (value.page is Optional.Present<*>) {
            writer.name("page")
            // The cast repeats the check above; present unwraps the value before NullableAnyAdapter
            // writes it.
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.page as Optional.Present<Any?>)
        }
    }
}
