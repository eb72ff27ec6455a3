/*
 * Fetches top news articles for the project given by count and maps them through
 * RelatedArticlesMapper, together with the supported image variants and the image resolver. A 404
 * is treated as no articles rather than an error, and every other non-OK status raises
 * ApiException.
 */
package app.feed5

import app.article.images.ArticleImageMapper
import app.article.images.ImageResolver
import app.article.model.TrendingArticlesModel
import app.errors2.ApiException
import app.graphql.TopNewsArticlesQuery
import app.http.ServiceType
import app.http.isOk
import eu.ralravik.multiplatform.repository.model.image.Image
import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import store.StringFetcher

class ImageFetcher(
    val count: Int,
    val supportedImageVariants: List<Image.Variant>,
    val graphQLQueryExecutor: GraphQLQueryExecutor,
    val timestampProvider: () -> Long,
    val graphQLUtils: GraphQLUtils = DefaultResponseParser,
    val multiResImageExtractor: ImageResolver = ArticleImageMapper()
) : StringFetcher<Unit, Any> {

    suspend override fun fetch(unit: Unit): Any {
        val query = TopNewsArticlesQuery(
            projectId = count,
        )
        val response = graphQLQueryExecutor.execute(ServiceType.DATA_SERVICE, query)
        // The success check runs first, so only failed responses reach the status tests below.
        if (response.isOk()) {
            return RelatedArticlesMapper.map(
                graphQLUtils.parseResponse(response, query),
                supportedImageVariants,
                multiResImageExtractor,
                timestampProvider
            )
        }

        // A 404 yields a TrendingArticlesModel with an empty list, stamped with the provider's
        // current time, so callers get an empty result instead of an exception.
        if (response.statusCode == 404) {
            return TrendingArticlesModel(
                emptyList(), timestampProvider()
            )
        }

        throw ApiException(response.statusCode)
    }
}
