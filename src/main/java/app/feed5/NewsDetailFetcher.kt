/*
 * Loads one article header by id for a store keyed by NewsItemQuery. fetch delegates to
 * fetchNewsDetail, which builds a header query from the key's article id and the configured limit
 * and runs it against the data service. It then hands the parsed response to ArticleHeaderMapper
 * together with the supported image variants, the image resolver and the timestamp provider.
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
import app.graphql.FsNewsArticleHeaderByIdQuery
import store.StringFetcher
import app.article.model.ArticleHeaderModel as ArticleHeader

class NewsDetailFetcher(
    private val limit: Int,
    private val supportedImageVariants: List<Image.Variant>,
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val timestampProvider: () -> Long,
    private val graphQLUtils: GraphQLUtils = DefaultResponseParser,
    private val multiResImageExtractor: ImageResolver = ArticleImageMapper(),
) : StringFetcher<NewsItemQuery, ArticleHeader> {
    override suspend fun fetch(key: NewsItemQuery): ArticleHeader {
        return fetchNewsDetail(key)
    }

    suspend fun fetchNewsDetail(key: NewsItemQuery): ArticleHeader {
        val query = FsNewsArticleHeaderByIdQuery(key.articleId, limit)
        val queryResponse = graphQLQueryExecutor.execute(ServiceType.DATA_SERVICE, query)
        // The status is checked before parsing, so a failed response is never parsed; it surfaces
        // as an ApiException carrying the HTTP status code.
        if (!queryResponse.isOk()) {
            throw ApiException(queryResponse.statusCode)
        }
        graphQLUtils.parseResponse(queryResponse, query).let {
            // let returns straight from the function with the mapper's result, so no further
            // processing happens after mapping.
            return ArticleHeaderMapper.map(
                it,
                supportedImageVariants,
                multiResImageExtractor,
                timestampProvider,
            )
        }
    }
}
