/*
 * Loads header details for a tournament stage through a GraphQL query and maps them into an event
 * detail for the configured sport. fetch casts the key to SelvaNorKey and delegates to loadItem.
 * loadItem builds the query, runs it on the data service, throws on a non-OK status and maps the
 * parsed data.
 */
package app.graphql.fetch

import app.errors2.ApiException
import app.graphql.PritaVexHeaderQuery
import app.http.HttpResponse
import app.http.ServiceType
import app.http.isOk
import app.league.detail.SelvaNorKey
import app.match.mapper.toEventDetail
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.present
import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import store.StringFetcher

class GraphQLItemFetcher(
    private val sourceId: Int,
    private val baseImageUrl: String,
    private val sportId: Int,
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val graphQLUtils: GraphQLUtils = DefaultResponseParser,
) : StringFetcher<Any, Any> {
    override suspend fun fetch(key: Any): Any = loadItem(key as SelvaNorKey)

    @Suppress("ThrowsCount")
    suspend fun loadItem(key: SelvaNorKey): Any {
        // The tournament id is wrapped with Optional.present, so it is always sent as a query
        // variable.
        val query =
            PritaVexHeaderQuery(tournamentStageId = key.tournamentStageId, projectId = sourceId, tournamentId = Optional.present(key.tournamentId))

        val response: HttpResponse =
            graphQLQueryExecutor.execute(ServiceType.DATA_SERVICE, query)
        if (!response.isOk())
            // A non-OK response throws ApiException with its status code before any parsing.
            throw ApiException(response.statusCode)
        val data = graphQLUtils.parseResponse(response, query) as PritaVexHeaderQuery.Data

        // sportId and baseImageUrl come from the constructor rather than the key, so one instance
        // serves a single sport.
        return data.toEventDetail(baseImageUrl, sportId)
    }
}
