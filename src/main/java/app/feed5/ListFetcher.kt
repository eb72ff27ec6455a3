/*
 * Fetches the news menu for the project given by count and maps it with NewsMenuMapper. The Unit
 * key means each instance sends a single request shape. A non-OK status raises ApiException before
 * any parsing, and the mapper receives the timestamp provider to stamp the result.
 */
package app.feed5

import app.errors2.ApiException
import app.graphql.FsNewsMenuByProjectIdQuery
import app.http.ServiceType
import app.http.isOk
import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import store.StringFetcher

class ListFetcher(
    val count: Int,
    val graphQLQueryExecutor: GraphQLQueryExecutor,
    val timestampProvider: () -> Long,
    val graphQLUtils: GraphQLUtils = DefaultResponseParser
) : StringFetcher<Unit, Any> {

    suspend override fun fetch(unit: Unit): Any {
        val query = FsNewsMenuByProjectIdQuery(
            projectId = count
        )
        val response = graphQLQueryExecutor.execute(ServiceType.DATA_SERVICE, query)
        if (!response.isOk()) {
            throw ApiException(response.statusCode)
        }

        return NewsMenuMapper.map(
            graphQLUtils.parseResponse(response, query),
            timestampProvider
        )
    }
}
