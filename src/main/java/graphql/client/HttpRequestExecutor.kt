/*
 * Sends a GraphQL query through a RequestExecutor and returns the raw HttpResponse without parsing
 * it. The operation and runtime values are turned into a query string by a ProductionQueryCreator.
 * The secondary constructor builds that creator as a PersistentQueryStringBuilder over a
 * DataSource.
 */
package graphql.client

import app.http.HttpResponse
import app.http.RequestExecutor
import app.http.ServiceType
import app.match.helpers.PersistentQueryStringBuilder
import queries.DataSource
import com.apollographql.apollo.api.Query

class HttpRequestExecutor(
    private val requestExecutor: RequestExecutor,
    private val productionQueryCreator: ProductionQueryCreator
) : GraphQLQueryExecutor {

    constructor(
        requestExecutor: RequestExecutor,
        persistentQueries: DataSource
    ) : this(
        requestExecutor = requestExecutor,
        productionQueryCreator = PersistentQueryStringBuilder(
            persistentQueries = persistentQueries,
        )
    )

    override suspend fun execute(
        serviceType: ServiceType,
        operation: Query<*>,
        staticH: Map<String, String>,
        runtimeH: Map<String, Any>
    ): HttpResponse {
        // With Map plus, the right side wins, so any Content-Type in staticH is replaced by
        // application/json.
        val headers = staticH + mapOf(
            "Content-Type" to "application/json",
        )

        // Runtime values go into the query string, not into the headers.
        val query = productionQueryCreator.buildQueryString(
            query = operation,
            queryParams = runtimeH,
        )

        // The body is null, so the whole operation travels in the query string.
        val response = requestExecutor.executeRequest(
            serviceType = serviceType,
            query = query,
            headers = headers,
            body = null
        )
        // The raw executor result is returned unparsed.
        return response
    }
}
