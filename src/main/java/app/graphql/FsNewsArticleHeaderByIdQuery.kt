/*
 * Defines a GraphQL query that fetches one news article's header fields by article id and project
 * id. Both variables are required and are written by ArticleIdVariablesAdapter in
 * serializeVariables. The adapter returned by adapter() parses the response into Data, whose
 * findNewsArticleById is null when the server returns no article.
 */
package app.graphql

import app.odds.ArticleIdVariablesAdapter
import app.odds.NewsArticleByIdAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class FsNewsArticleHeaderByIdQuery(
    val articleId: Any /*CodedId*/,
    val projectId: Any /*ProjectId*/
) : Query<FsNewsArticleHeaderByIdQuery.Data> {

    override fun rootField(): CompiledField = rootFieldOf("Query")

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        ArticleIdVariablesAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = NewsArticleByIdAdapter.obj()

    override fun document(): String = QUERY

    data class Data(val findNewsArticleById: FindNewsArticleById?) : Query.Data {
        data class FindNewsArticleById(
            val id: String,
            val title: String,
            val published: Int,
            val editedAt: Int?,
            val articleType: ArticleType,
            val images: List<Image>
        ) {
            data class ArticleType(val id: Int, val name: String)

            /**
             * The document asks for several image variants in one request, so variantType tells
             * each returned entry apart.
             */
            data class Image(val url: String, val variantType: Int)
        }
    }

    companion object {
        const val OPERATION_ID: String =
            "882a3faf9871dc546756667b7c2e195d01d8a5709b4dd92d3af22c65463241b5"

        const val OPERATION_NAME: String = "FsNewsArticleHeaderByIdQuery"

        /**
         * The getter rebuilds the string on each call. The id and projectId arguments of
         * findNewsArticleById are bound to the two declared variables, written with ${'$'} to
         * produce a literal dollar sign.
         */
        val QUERY: String
            get() = "query FsNewsArticleHeaderByIdQuery(${'$'}articleId: CodedId!, ${'$'}projectId: ProjectId!) { findNewsArticleById(id: ${'$'}articleId, projectId: ${'$'}projectId) { id title published editedAt articleType { id name } images(imageVariantId: [1,2,3,4,5,6,7,8,9]) { url variantType } } }"
    }
}
