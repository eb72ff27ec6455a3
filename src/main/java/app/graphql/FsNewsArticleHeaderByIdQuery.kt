package app.graphql

import app.odds.ArticleIdVariablesAdapter
import app.odds.NewsArticleByIdAdapter
import w6.d

data class FsNewsArticleHeaderByIdQuery(
    val articleId: Any /*CodedId*/,
    val projectId: Any /*ProjectId*/
) : w6.A_2<FsNewsArticleHeaderByIdQuery.Data> {

    override fun b(): String = OPERATION_ID

    override fun e(): String = OPERATION_NAME

    override fun d(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        withDefaultValues: Boolean
    ) {
        ArticleIdVariablesAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun a(): w6.a_2<Data> = NewsArticleByIdAdapter.d()

    override fun c(): String = QUERY

    /**
     * Null when no article matches articleId for the given projectId.
     */
    data class Data(val findNewsArticleById: FindNewsArticleById?) : w6.A_2.a_2 {
        data class FindNewsArticleById(
            val id: String,
            val title: String,
            val published: Int,
            val editedAt: Int?,
            val articleType: ArticleType,
            val images: List<Image>
        ) {
            data class ArticleType(val id: Int, val name: String)

            data class Image(val url: String, val variantType: Int)
        }
    }

    companion object {
        /**
         * Must stay paired with QUERY; changing the query text requires updating this identifier.
         */
        const val OPERATION_ID: String =
            "882a3faf9871dc546756667b7c2e195d01d8a5709b4dd92d3af22c65463241b5"

        const val OPERATION_NAME: String = "FsNewsArticleHeaderByIdQuery"

        /**
         * Nine imageVariantId values are requested, so images can contain up to one entry per
         * variantType.
         */
        val QUERY: String
            get() = "query FsNewsArticleHeaderByIdQuery(${'$'}articleId: CodedId!, ${'$'}projectId: ProjectId!) { findNewsArticleById(id: ${'$'}articleId, projectId: ${'$'}projectId) { id title published editedAt articleType { id name } images(imageVariantId: [1,2,3,4,5,6,7,8,9]) { url variantType } } }"
    }
}
