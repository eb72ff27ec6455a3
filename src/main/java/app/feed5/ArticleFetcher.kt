/*
 * Loads the news layout for one entity from the data service and maps it into a model, under the
 * StringFetcher contract keyed by NewsEntityKey. fetch builds a query from the key, executes it,
 * rejects any non-OK response with ApiException, then parses the body and hands it to
 * NewsLayoutEntityAltMapper along with the timestamp provider.
 */
package app.feed5

import app.draw.NewsEntityKey
import app.errors2.ApiException
import app.graphql.FsNewsLayoutWithArticleIdsForEntityQuery
import app.http.ServiceType
import app.http.isOk
import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import store.StringFetcher

class ArticleFetcher(
    val count: Int,
    val graphQLQueryExecutor: GraphQLQueryExecutor,
    val timestampProvider: () -> Long,
    val graphQLUtils: GraphQLUtils = DefaultResponseParser
) : StringFetcher<NewsEntityKey, Any> {

    suspend override fun fetch(entityKey: NewsEntityKey): Any {
        // Only the first page is requested, and count is sent as projectId.
        val query = FsNewsLayoutWithArticleIdsForEntityQuery(
            entityId = entityKey.entityId,
            entityTypeId = entityKey.entityTypeId,
            projectId = count,
            layoutTypeId = 2,
            page = 1,
        )
        val response = graphQLQueryExecutor.execute(ServiceType.DATA_SERVICE, query)
        if (!response.isOk()) {
            throw ApiException(response.statusCode)
        }
        return NewsLayoutEntityAltMapper.map(
            graphQLUtils.parseResponse(response, query),
            timestampProvider
        )
    }
}
