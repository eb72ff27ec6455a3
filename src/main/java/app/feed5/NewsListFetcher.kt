/*
 * Loads one full news article by id for a store keyed by NewsItemQuery. fetch delegates to
 * fetchNewsItem, which builds an article query from the key's article id and the configured limit
 * and executes it on the data service. It then passes the parsed response to NewsArticleMapper
 * with the image variants, image resolver and timestamp provider.
 */
package app.feed5

import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import app.draw.NewsItemQuery
import app.errors2.ApiException
import eu.ralravik.multiplatform.repository.model.image.Image
import app.http.ServiceType
import app.http.isOk
import app.article.images.ArticleImageMapper
import app.article.images.ImageResolver
import app.graphql.FsNewsArticleByIdQuery
import store.StringFetcher
import app.article.model.NewsArticleModel as NewsArticle

class NewsListFetcher(
    private val limit: Int,
    private val supportedImageVariants: List<Image.Variant>,
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val timestampProvider: () -> Long,
    private val graphQLUtils: GraphQLUtils = DefaultResponseParser,
    private val multiResImageExtractor: ImageResolver = ArticleImageMapper(),
) : StringFetcher<NewsItemQuery, NewsArticle> {
    override suspend fun fetch(key: NewsItemQuery): NewsArticle {
        return fetchNewsItem(key)
    }

    suspend fun fetchNewsItem(key: NewsItemQuery): NewsArticle {
        val query = FsNewsArticleByIdQuery(key.articleId, limit)
        val queryResponse = graphQLQueryExecutor.execute(ServiceType.DATA_SERVICE, query)
        // A non-OK response throws ApiException with its status code before parsing, so callers
        // never receive a partly built article.
        if (!queryResponse.isOk()) {
            throw ApiException(queryResponse.statusCode)
        }
        graphQLUtils.parseResponse(queryResponse, query).let {
            // The mapper's result is returned unchanged; timestampProvider is passed on as a
            // function rather than read here.
            return NewsArticleMapper.map(
                it,
                supportedImageVariants,
                multiResImageExtractor,
                timestampProvider,
            )
        }
    }
}
