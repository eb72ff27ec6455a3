/*
 * Loads a news entity's layout for a store keyed by NewsEntityKey. fetch delegates to fetchTopic,
 * which queries the data service. A non-OK status throws ApiException; otherwise the parsed
 * response goes to NewsLayoutEntityMapper together with the timestamp provider.
 */
package app.feed5

import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import app.draw.NewsEntityKey
import app.errors2.ApiException
import app.http.ServiceType
import app.http.isOk
import app.graphql.FsNewsEventDetailByIdQuery
import app.article.model.NewsEntityModel
import store.StringFetcher

class NewsTopicFetcher(
    private val limit: Int,
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val timestampProvider: () -> Long,
    private val graphQLUtils: GraphQLUtils = DefaultResponseParser,
) : StringFetcher<NewsEntityKey, NewsEntityModel> {
    override suspend fun fetch(key: NewsEntityKey): NewsEntityModel {
        return fetchTopic(key)
    }

    suspend fun fetchTopic(key: NewsEntityKey): NewsEntityModel {
        // Only the key's entityId is taken from the key. projectId is filled from limit, and
        // layoutTypeId is the same constant 2 on every request.
        val query = FsNewsEventDetailByIdQuery(
            entityId = key.entityId,
            projectId = limit,
            layoutTypeId = 2,
        )
        val queryResponse = graphQLQueryExecutor.execute(ServiceType.DATA_SERVICE, query)
        if (!queryResponse.isOk()) {
            throw ApiException(queryResponse.statusCode)
        }
        graphQLUtils.parseResponse(queryResponse, query).let {
            return NewsLayoutEntityMapper.map(
                it,
                timestampProvider,
            )
        }
    }
}
