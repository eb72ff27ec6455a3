/*
 * Fetches the articles related to the article named in a NewsItemQuery and maps them to a list
 * model through NewsArticleListMapper. The executor runs the query against the data service, and
 * any non-OK status becomes ApiException. Otherwise the parsed data is mapped together with the
 * supported image variants, the image resolver and the timestamp provider.
 */
package app.feed5

import app.article.images.ArticleImageMapper
import app.article.images.ImageResolver
import app.draw.NewsItemQuery
import app.errors2.ApiException
import app.graphql.RelatedArticlesQuery
import app.http.ServiceType
import app.http.isOk
import eu.ralravik.multiplatform.repository.model.image.Image
import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import store.StringFetcher

class ImageVariantFetcher(
    val count: Int,
    val supportedImageVariants: List<Image.Variant>,
    val graphQLQueryExecutor: GraphQLQueryExecutor,
    val timestampProvider: () -> Long,
    val graphQLUtils: GraphQLUtils = DefaultResponseParser,
    val multiResImageExtractor: ImageResolver = ArticleImageMapper()
) : StringFetcher<NewsItemQuery, Any> {

    suspend override fun fetch(newsItemQuery: NewsItemQuery): Any {
        // The article id comes from the key, while count is sent as projectId.
        val query = RelatedArticlesQuery(
            articleId = newsItemQuery.articleId,
            projectId = count,
        )
        val response = graphQLQueryExecutor.execute(ServiceType.DATA_SERVICE, query)
        if (!response.isOk()) {
            throw ApiException(response.statusCode)
        }

        return NewsArticleListMapper.map(
            graphQLUtils.parseResponse(response, query),
            supportedImageVariants,
            multiResImageExtractor,
            timestampProvider
        )
    }
}
