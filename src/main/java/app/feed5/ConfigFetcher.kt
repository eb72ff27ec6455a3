/*
 * Loads a project-wide news layout from the data service and maps it with NewsLayoutProjectMapper,
 * under the StringFetcher contract keyed by NewsEntityKey. The query is built from count and fixed
 * layout and page values, then executed, checked and parsed.
 */
package app.feed5

import app.draw.NewsEntityKey
import app.errors2.ApiException
import app.graphql.FsNewsLayoutWithArticleIdsForProjectQuery
import app.http.ServiceType
import app.http.isOk
import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import store.StringFetcher

class ConfigFetcher(
    val count: Int,
    val graphQLQueryExecutor: GraphQLQueryExecutor,
    val timestampProvider: () -> Long,
    val graphQLUtils: GraphQLUtils = DefaultResponseParser
) : StringFetcher<NewsEntityKey, Any> {

    suspend override fun fetch(entityKey: NewsEntityKey): Any {
        val query = FsNewsLayoutWithArticleIdsForProjectQuery(
            projectId = count,
            layoutTypeId = 1,
            page = 1
        )
        val response = graphQLQueryExecutor.execute(ServiceType.DATA_SERVICE, query)
        // A non-OK status is raised as ApiException before parsing, so the mapper only sees
        // successful responses.
        if (!response.isOk()) {
            throw ApiException(response.statusCode)
        }
        return NewsLayoutProjectMapper.map(
            graphQLUtils.parseResponse(response, query),
            timestampProvider
        )
    }
}
